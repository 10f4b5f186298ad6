package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function4;

/** A checklist row: the item (a folder) with a check mark when it is in checked; a tap hands it to onToggle. */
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
        Object item = items.get(((Number) index).intValue());
        Modifier row = PaddingModifiers.paddingSymmetric(Arrangements.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), true, null, null, () -> onToggle.invoke(item), 0), 16.0f, 12.0f);
        String mark = checked.contains(item) ? "\u2611 " : "\u2610 ";
        TextKit.text(mark + item, row, ((TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY)).body, composer);
        return UnitValue.INSTANCE;
    }
}
