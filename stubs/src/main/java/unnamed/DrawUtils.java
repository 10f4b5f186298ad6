// Stand-in for Compose UI's withTransform ending: restore the canvas and the saved draw size.
package unnamed;

public final class DrawUtils {
    public static void restoreSize(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
