// Stand-in for Compose foundation's LazyLayoutPinnedItemList.
package unnamed;

import java.util.List;

public abstract class PinnedItemOwner {
    public List pinnedItems;
}
