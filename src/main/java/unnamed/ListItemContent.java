/*
 * The item lambda of a lazy list: the index picks the item, the whole row is clickable and hands
 * that item to onToggle, and the checkbox shows whether checked contains it. The text is
 * String.valueOf(item), so a null item shows "null". kind is never read here.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A checklist row: a checkbox, checked when the item (a folder) is in checked, and the item; a tap hands it to onToggle. */
public final class ListItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Set checked;
    public final Func1 onToggle;
    public final int kind;

    public ListItemContent(List items, Set checked, Func1 onToggle, int kind) {
        this.items = items;
        this.checked = checked;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        CompositionHandle composer = (CompositionHandle) c;
        // The index comes from the lazy list and must be below items.size(), or get throws.
        Object item = items.get(((Number) index).intValue());
        // The click lambda captures this item, so the toggle reaches onToggle with the row's own
        // item.
        Modifier row = PaddingModifiers.paddingSymmetric(Arrangements.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), true, null, null, () -> onToggle.invoke(item), 0), 8.0f, 0.0f);
        Layouts.node(composer, Layouts.rowPolicy(Arrangements.START, LayoutConstants.start), row, (cc, ch) -> {
            // The checkbox gets no handler of its own; toggling goes through the row's click.
            Controls.checkbox(checked.contains(item), null, null, true, (CompositionHandle) cc, 0);
            TextKit.text(String.valueOf(item), null, ((TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY)).body, (CompositionHandle) cc);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
