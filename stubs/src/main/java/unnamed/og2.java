// Stand-in for kotlin's RangesKt under its obfuscated name: O = until, o = coerceIn.
package unnamed;

public final class og2 {
    public static kw0 O(int from, int to) {
        return new kw0(from, to - 1);
    }

    public static int o(int value, int min, int max) {
        return MathUtils.clamp(value, min, max);
    }
}
