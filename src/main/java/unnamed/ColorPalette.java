package unnamed;

/**
 * The screen colours that the main screen reads: the page background and the navigation bar. Colours
 * are Compose colours (ARGB in the high 32 bits).
 */
public class ColorPalette {
    public final long backgroundColor;
    public final long navigationColor;

    public ColorPalette(long backgroundColor, long navigationColor) {
        this.backgroundColor = backgroundColor;
        this.navigationColor = navigationColor;
    }
}
