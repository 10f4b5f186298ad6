package unnamed;

/** The theme's text styles under the name themedSurface takes (TypographyHolder when it is one). */
public interface ThemeTypography {
}
