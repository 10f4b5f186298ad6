package unnamed;

import java.util.Comparator;

/** How a playlist's view orders its entries: order compares two entries; null keeps the playlist's own order. */
public final class SortSettings {
    public final Comparator order;

    public SortSettings(Comparator order) {
        this.order = order;
    }
}
