package unnamed;

import java.util.List;

/** A lazy list's index -> key mapping: the key lambda applied to the item at the index. */
public class KeyedMapper implements Transform {
    public final int kind;
    public final KeyFactory keys;
    public final List items;

    public KeyedMapper(int kind, KeyFactory keys, List items) {
        this.kind = kind;
        this.keys = keys;
        this.items = items;
    }

    @Override
    public Object apply(Object index) {
        return keys.invoke(items.get(((Number) index).intValue()));
    }
}
