// Stand-in for Compose UI's boxed Offset (x float bits high, y low).
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public float getX() {
        return Geometry.x(packedValue);
    }

    public float getY() {
        return Geometry.y(packedValue);
    }

    public static long times(float factor, long packed) {
        return Geometry.pack(Geometry.x(packed) * factor, Geometry.y(packed) * factor);
    }
}
