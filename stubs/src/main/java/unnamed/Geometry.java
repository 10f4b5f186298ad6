// Stand-in for Compose UI's packed Offset/Size/CornerRadius helpers: two floats in one long.
package unnamed;

public final class Geometry {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;

    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
