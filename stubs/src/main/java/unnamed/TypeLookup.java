// Stand-in for the items(list, contentType) adapter under a second name (see IndexedListMapper).
package unnamed;

import java.util.List;

public class TypeLookup extends IndexedListMapper {
    public TypeLookup(int mode, List source) {
        super(mode, source);
    }
}
