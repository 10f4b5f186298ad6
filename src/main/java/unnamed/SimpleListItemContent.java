/*
 * The lazy list calls this once per visible index with scope, index, composer and change flags; it
 * fetches that item, picks its label and draws one tappable text row.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A lazy list row that shows one item's name and hands the item to onClick (kind 5: a playlist). */
public final class SimpleListItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final Func1 onClick;
    public final int kind;

    public SimpleListItemContent(List items, Func1 onClick, int kind) {
        this.items = items;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        CompositionHandle composer = (CompositionHandle) c;
        // The index arrives boxed as a Number and must lie within items.
        Object item = items.get(((Number) index).intValue());
        // Playlists show their name; anything else shows String.valueOf, so a null item shows
        // "null".
        String name = item instanceof Playlist ? ((Playlist) item).name : String.valueOf(item);
        // Padding is applied after clickable, so the 16 horizontal and 12 vertical padding lies
        // inside the tappable full-width area.
        Modifier row = PaddingModifiers.paddingSymmetric(Arrangements.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), true, null, null, () -> onClick.invoke(item), 0), 16.0f, 12.0f);
        TextKit.text(name, row, ((TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY)).body, composer);
        return Unit.INSTANCE;
    }
}
