// Stand-in for Compose UI's Rect(offset, size).
package unnamed;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static RectBounds rectOf(long offset, long size) {
        float x = Geometry.x(offset);
        float y = Geometry.y(offset);
        return new RectBounds(x, y, x + Geometry.x(size), y + Geometry.y(size));
    }
}
