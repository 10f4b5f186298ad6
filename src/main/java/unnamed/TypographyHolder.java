/*
 * Seven text styles, one field per role, each built from two fixed numbers.
 */
package unnamed;

/**
 * The app's text styles, largest first.
 */
public final class TypographyHolder {
    /**
     * TypographyLocal starts with this instance, and themedSurface falls back to it when given
     * typography that is not a TypographyHolder.
     */
    public static final TypographyHolder DEFAULT = new TypographyHolder();

    public final TextStyleHolder display = new TextStyleHolder(28f, 700);
    public final TextStyleHolder heading = new TextStyleHolder(22f, 700);
    public final TextStyleHolder title = new TextStyleHolder(18f, 600);
    public final TextStyleHolder body = new TextStyleHolder(16f, 400);
    public final TextStyleHolder bodySmall = new TextStyleHolder(14f, 400);
    public final TextStyleHolder label = new TextStyleHolder(14f, 500);
    public final TextStyleHolder caption = new TextStyleHolder(12f, 400);
}
