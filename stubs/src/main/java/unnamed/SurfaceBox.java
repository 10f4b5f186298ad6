// Stand-in for Material3's Surface: a box clipped to its shape and filled with its colour that takes
// the clicks on it; content (composer, changed) sees contentColor as the content colour.
package unnamed;

public class SurfaceBox {
    /** Mask bits (set = default): 0 modifier, 1 shape (rectangle), 2 color, 3 contentColor. */
    public static void render(Modifier modifier, RoundShape shape, long color, long contentColor, float tonalElevation, float shadowElevation, CacheKey content,
                              CompositionHandle composer, int changed, int mask) {
        RoundShape s = (mask & 2) != 0 || shape == null ? Shapes.RECTANGLE : shape;
        Modifier m = Widgets.then((mask & 1) != 0 ? null : modifier, new Elements.Clip(s), new Elements.Background((mask & 4) != 0 ? Sheets.containerColor : color, null, s));
        Runnable body = () -> Widgets.content(content, composer);
        Widgets.box(composer, m, NodeSetters.defaultAlignment, true, (mask & 8) != 0 || contentColor == 0L ? body
                : () -> ProvidedContent.provideValues(new ProvidedValue[]{ProvidedContent.localValue.provides(new ThemeColor(contentColor))}, Widgets.body(body), composer, 0));
    }
}
