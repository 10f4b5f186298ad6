package unnamed;

/** The app theme around content: the colours, and the shapes and text styles when they are the app's. */
public final class ThemedComposables {
    private ThemedComposables() {
    }

    public static void themedSurface(AppColors colors, ThemeShapes shapes, ThemeTypography typography, CacheKey content, CompositionHandle c, int changed) {
        c.startRestartGroup(-2079519563);
        ProvidedContent.provideValues(new ProvidedValue[]{ColorsLocal.COLORS.provides(colors),
                ShapeLocal.SHAPES.provides(((Object) shapes) instanceof ShapeSet ? shapes : ShapeSet.DEFAULT),
                TypographyLocal.TYPOGRAPHY.provides(((Object) typography) instanceof TypographyHolder ? typography : TypographyHolder.DEFAULT)}, content, c, 0);
        c.endRestartGroup().updateBlock = new ContentLambda(colors, shapes, typography, content, changed, 6);
    }
}
