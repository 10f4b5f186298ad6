// Stand-in for Compose UI's TransformOrigin pivot fractions.
package unnamed;

public final class OriginMath {
    private OriginMath() {
    }

    public static float fractionX(long origin) {
        return Float.intBitsToFloat((int) (origin >> 32));
    }

    public static float fractionY(long origin) {
        return Float.intBitsToFloat((int) origin);
    }
}
