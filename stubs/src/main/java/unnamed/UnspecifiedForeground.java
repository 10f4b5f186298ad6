// Stand-in for Compose text's TextForegroundStyle.Unspecified.
package unnamed;

public final class UnspecifiedForeground implements ForegroundStyle {
    public static final UnspecifiedForeground INSTANCE = new UnspecifiedForeground();

    private UnspecifiedForeground() {
    }

    @Override
    public BrushRef getBrush() {
        return null;
    }

    @Override
    public long getColor() {
        return ThemeColor.UNSPECIFIED;
    }

    @Override
    public float getAlpha() {
        return Float.NaN;
    }
}
