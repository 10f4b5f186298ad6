package unnamed;

/**
 * The text styles (TypographyHolder).
 */
public class TypographyLocal {
    public static final ProvidableLocal TYPOGRAPHY = new ProvidableLocal(TypographyHolder.DEFAULT);
}
