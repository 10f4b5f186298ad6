// Stand-in for Material3's NavigationBar and NavigationBarItem.
package unnamed;

public class BottomBar {
    /** NavigationBar(modifier, containerColor, contentColor, insets) { content (RowScope, composer, changed) }: an 80 dp row. */
    public static void render(Modifier modifier, long containerColor, long contentColor, Object insets, CacheKey content, CompositionHandle composer, int changed) {
        Widgets.row(composer, Widgets.then(modifier, new Elements.Fill(1f, true, false), new Elements.Size(Float.NaN, 80, Float.NaN, 80),
                new Elements.Background(containerColor, null, null)), Arrangements.EVENLY, NodeSetters.CENTER_VERTICALLY, () -> Widgets.content(content, composer));
    }

    /** NavigationBarItem: an equal share of the bar, icon over label; the selected one is tinted with selectedColor. */
    public static void item(boolean selected, ClickAction onClick, int icon, String label, long selectedColor, CompositionHandle composer, int changed) {
        long tint = selected ? selectedColor : ThemeColor.withAlpha(0.6f, TextKit.fallbackColor);
        Widgets.column(composer, Widgets.then(new WeightModifier(1f, true), new Elements.Click(true, onClick), new Elements.Selected(selected)),
                Arrangements.CENTER, NodeSetters.CENTER_HORIZONTALLY, () -> {
                    if (icon != 0) {
                        Icons.icon(icon, null, null, tint, composer);
                    }
                    TextKit.text(label, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyleHolder(12f, 500), composer, 0, 0, 0xFFFA);
                });
    }
}
