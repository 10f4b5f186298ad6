// Stand-in for Compose foundation's context menu builder (its item(label, leadingIcon, onClick) with defaults).
package unnamed;

import java.util.ArrayList;

public abstract class MenuBuilder {
    public final ArrayList entries = new ArrayList();

    public abstract void item(Object label, CacheKey leadingIcon, Object onClick);

    public static void addItem(MenuBuilder builder, Object label, CacheKey leadingIcon, Object onClick, int mask) {
        builder.item(label, leadingIcon, onClick);
    }
}
