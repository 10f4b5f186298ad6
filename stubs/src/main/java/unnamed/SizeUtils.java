// Stand-in for Compose UI's Size helpers (Size.minDimension).
package unnamed;

public final class SizeUtils {
    public static float minDimension(long size) {
        return Math.min(Math.abs(Geometry.x(size)), Math.abs(Geometry.y(size)));
    }
}
