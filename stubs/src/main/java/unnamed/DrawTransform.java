// Stand-in for Compose UI's DrawTransform over a DrawContext's canvas.
package unnamed;

public class DrawTransform {
    public final DrawContext drawContext;

    public DrawTransform(DrawContext drawContext) {
        this.drawContext = drawContext;
    }

    public void rotate(float degrees, long pivot) {
        drawContext.getCanvas().canvas.rotate(degrees, Geometry.x(pivot), Geometry.y(pivot));
    }

    public void translate(float left, float top) {
        drawContext.getCanvas().translate(left, top);
    }

    /**
     * Always intersects, because there is no ClipOp parameter; Compose's DrawTransform.clipRect
     * takes one for a difference clip.
     */
    public void clipRect(float left, float top, float right, float bottom) {
        drawContext.getCanvas().clipRect(left, top, right, bottom, 1);
    }
}
