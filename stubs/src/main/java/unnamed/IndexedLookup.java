// Stand-in for the items(list, key) adapter under a second name (see KeyedMapper).
package unnamed;

import java.util.List;

public class IndexedLookup extends KeyedMapper {
    public IndexedLookup(int mode, kotlin.jvm.functions.Function1 key, List list) {
        super(mode, key, list);
    }
}
