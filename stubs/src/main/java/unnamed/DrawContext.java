// Stand-in for Compose UI's DrawContext: the canvas, the draw size and the transform.
package unnamed;

public class DrawContext {
    private DrawCanvas canvas;
    private long size;
    public final DrawTransform transform = new DrawTransform(this);
    public Object drawScope;
    public Object graphicsLayer;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** The density and direction that framework draw scopes swap in (MultiCaseSuspendLambda case 15). */
    public DensityRef density;
    public DirectionRef layoutDirection;

    public void setDensity(DensityRef density) {
        this.density = density;
    }

    public void setLayoutDirection(DirectionRef layoutDirection) {
        this.layoutDirection = layoutDirection;
    }
}
