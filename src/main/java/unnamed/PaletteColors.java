/*
 * Immutable set of thirteen packed long colors for a theme, compared and hashed field by field.
 * When a color is added or removed, the constructor, equals and hashCode must be changed together
 * so equal palettes keep equal hashes.
 */
package unnamed;

public final class PaletteColors {
    public final long background;
    public final long surface;
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long error;
    public final long onBackground;
    public final long onSurface;
    public final long onPrimary;
    public final long onSecondary;
    public final long onTertiary;
    public final long onError;
    public final long outline;

    public PaletteColors(long background, long surface, long primary, long secondary, long tertiary, long error, long onBackground, long onSurface, long onPrimary, long onSecondary, long onTertiary, long onError, long outline) {
        this.background = background;
        this.surface = surface;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.error = error;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onError = onError;
        this.outline = outline;
    }

    /**
     * Compares the colors in declaration order with ColorValues.same and returns false at the
     * first mismatch; a non-PaletteColors or null argument is never equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && o instanceof PaletteColors other) {
            int marker = ThemeColor.marker;
            if (!ColorValues.same(this.background, other.background)) {
                return false;
            } else if (!ColorValues.same(this.surface, other.surface)) {
                return false;
            } else if (!ColorValues.same(this.primary, other.primary)) {
                return false;
            } else if (!ColorValues.same(this.secondary, other.secondary)) {
                return false;
            } else if (!ColorValues.same(this.tertiary, other.tertiary)) {
                return false;
            } else if (!ColorValues.same(this.error, other.error)) {
                return false;
            } else if (!ColorValues.same(this.onBackground, other.onBackground)) {
                return false;
            } else if (!ColorValues.same(this.onSurface, other.onSurface)) {
                return false;
            } else if (!ColorValues.same(this.onPrimary, other.onPrimary)) {
                return false;
            } else if (!ColorValues.same(this.onSecondary, other.onSecondary)) {
                return false;
            } else if (!ColorValues.same(this.onTertiary, other.onTertiary)) {
                return false;
            } else if (!ColorValues.same(this.onError, other.onError)) {
                return false;
            } else {
                return ColorValues.same(this.outline, other.outline);
            }
        } else {
            return false;
        }
    }

    /**
     * Starts from Long.hashCode(background) * 31. Each HashMixer.mix call folds in the next color
     * with the running result and 31, and outline's hash is added last without a further multiply.
     */
    @Override
    public final int hashCode() {
        int marker = ThemeColor.marker;
        int first = Long.hashCode(this.background) * 31;
        int result = HashMixer.mix(this.surface, first, 31);
        result = HashMixer.mix(this.primary, result, 31);
        result = HashMixer.mix(this.secondary, result, 31);
        result = HashMixer.mix(this.tertiary, result, 31);
        result = HashMixer.mix(this.error, result, 31);
        result = HashMixer.mix(this.onBackground, result, 31);
        result = HashMixer.mix(this.onSurface, result, 31);
        result = HashMixer.mix(this.onPrimary, result, 31);
        result = HashMixer.mix(this.onSecondary, result, 31);
        result = HashMixer.mix(this.onTertiary, result, 31);
        result = HashMixer.mix(this.onError, result, 31);
        return result + Long.hashCode(this.outline);
    }
}
