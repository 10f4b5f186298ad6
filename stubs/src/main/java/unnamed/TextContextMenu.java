// Stand-in for Compose foundation's TextContextMenu data: its entries.
package unnamed;

import java.util.List;

public abstract class TextContextMenu {
    public List entries;
}
