// Stand-in for Compose UI's Color: a boxed color, sRGB argb in the high 32 bits.
package unnamed;

public final class ThemeColor {
    public static final long CLEAR = 0L;
    public static final long LIGHT = 0xffffffffL << 32;
    public static final long DARK = 0xff000000L << 32;
    public static final long UNSPECIFIED = 16L;
    public static int marker;
    public final long value;

    public ThemeColor(long value) {
        this.value = value;
    }

    public static long of(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The color as an Android argb int; unspecified gives transparent. */
    public static int argb(long color) {
        // Only shifts out the high 32 bits, so colors in other color spaces are not converted,
        // unlike Compose's toArgb, which converts to sRGB first.
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static float alpha(long color) {
        return (argb(color) >>> 24) / 255f;
    }

    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return of(argb(color) & 0xffffff | a << 24);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ThemeColor c && c.value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
