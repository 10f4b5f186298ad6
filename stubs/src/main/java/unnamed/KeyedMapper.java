// Stand-in for Compose foundation's items(list, key) adapter: index to key(list[index]).
package unnamed;

import java.util.List;

public class KeyedMapper implements Transform {
    public final int mode;
    public final kotlin.jvm.functions.Function1 key;
    public final List list;

    public KeyedMapper(int mode, kotlin.jvm.functions.Function1 key, List list) {
        this.mode = mode;
        this.key = key;
        this.list = list;
    }

    @Override
    public Object apply(Object index) {
        // key must not be null here. Compose's items(list, key) passes no key lambda at all when
        // key is null.
        return key.invoke(list.get(((Number) index).intValue()));
    }
}
