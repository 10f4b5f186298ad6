package unnamed;

/**
 * The app's colour scheme: the accent gradient (primary to primaryEnd), the surface gradient, the
 * page background and the text colours. One object is also the ColorPalette.
 */
public final class AppColors extends ColorPalette {
    /** A dark scheme with a violet accent. */
    public static final AppColors DARK = new AppColors(0xFF8C6CFFL, 0xFFE05CFFL, 0xFF1E1E26L, 0xFF2A2A35L,
            0xFF121217L, 0xFFF2F2F5L, 0xFF9A9AA8L, 0xFF18181EL);

    public final long primary;
    public final long primaryEnd;
    public final long surface;
    public final long surfaceEnd;
    public final long background;
    public final long text;
    public final long mutedText;

    /** Each argument is a 32-bit ARGB colour. */
    public AppColors(long primary, long primaryEnd, long surface, long surfaceEnd, long background, long text,
            long mutedText, long navigation) {
        super(background << 32, navigation << 32);
        this.primary = primary << 32;
        this.primaryEnd = primaryEnd << 32;
        this.surface = surface << 32;
        this.surfaceEnd = surfaceEnd << 32;
        this.background = background << 32;
        this.text = text << 32;
        this.mutedText = mutedText << 32;
    }
}
