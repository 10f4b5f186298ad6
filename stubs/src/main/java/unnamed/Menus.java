// Stand-in for Material3's DropdownMenu and DropdownMenuItem: a panel in an overlay under the
// place the menu is called from (its parent's bottom end); a click outside dismisses it.
package unnamed;

import android.view.View;

import java.util.List;

public class Menus {
    /** Places the layer's one child under the anchor's parent, end-aligned, kept on screen. */
    record Anchored(Overlay anchor) implements MeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long c) {
            int w = Constraints.maxWidth(c), h = Constraints.maxHeight(c);
            List<Placeable> ps = children.stream().map(m -> (Placeable) m.measure(Constraints.loosen(c))).toList();
            return scope.layout(w, h, null, s -> {
                int[] a = new int[2], l = new int[2];
                View parent = anchor.getParent() instanceof View p ? p : anchor;
                parent.getLocationInWindow(a);
                anchor.layer.getLocationInWindow(l);
                for (Placeable p : ps) {
                    int x = Math.max(0, Math.min(a[0] - l[0] + parent.getWidth() - p.width, w - p.width));
                    int y = a[1] - l[1] + parent.getHeight();
                    ((PlacementScope) s).place(p, x, y + p.height > h ? Math.max(0, h - p.height) : y);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** DropdownMenu(expanded, onDismiss): content (ColumnScope, composer, changed) when expanded. */
    public static void dropdown(boolean expanded, ClickAction onDismiss, Object content, CompositionHandle c, int changed) {
        c.startReplaceGroup(expanded ? 1830 : 1831);
        if (expanded) {
            Overlay.show(c, Anchored::new, new Elements.Click(true, onDismiss), onDismiss,
                    () -> Widgets.column(c, Widgets.then(Sheets.panel(new Elements.Size(112, Float.NaN, 280, Float.NaN), Shapes.rounded(4), Sheets.containerColor),
                            new Elements.Padding(0, 8, 0, 8)), Arrangements.TOP, NodeSetters.START, () -> Widgets.content(content, c)));
        }
        c.endGroup(false);
    }

    /** DropdownMenuItem(text, onClick, leadingIcon): a 48 dp clickable row; text is ComposableLambdaWrapper's weighted slot. */
    public static void item(String text, ClickAction onClick, BinaryFunction leadingIcon, CompositionHandle c, int changed) {
        Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Size(Float.NaN, 48, Float.NaN, Float.NaN), new Elements.Click(true, onClick),
                new Elements.Padding(12, 0, 12, 0)), Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> {
                    if (leadingIcon != null) {
                        leadingIcon.invoke(c, 0);
                    }
                    new ComposableLambdaWrapper(leadingIcon, new CacheKey(-1104712307, (BinaryFunction) (c2, ch) -> {
                        TextKit.text(text, null, TextStyleHolder.DEFAULT, c);
                        return kotlin.Unit.INSTANCE;
                    }, true), 2).invoke(c, 0);
                });
    }
}
