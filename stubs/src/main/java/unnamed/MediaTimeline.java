// Stand-in for media3's Timeline over a playlist: one window and one period per item, navigation by repeat and shuffle mode.
package unnamed;

import java.util.List;

public class MediaTimeline {
    public final List<MediaItem> items;
    public final DefaultShuffleOrder order;

    public MediaTimeline(List<MediaItem> items, DefaultShuffleOrder order) {
        this.items = items;
        this.order = order;
    }

    public final int getWindowCount() {
        return items.size();
    }

    public final WindowInfo getWindow(int index, WindowInfo window) {
        window.mediaItem = items.get(index);
        window.firstPeriodIndex = window.lastPeriodIndex = index;
        return window;
    }

    public final Object getUidOfPeriod(int index) {
        return items.get(index);
    }

    public final int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == uid) {
                return i;
            }
        }
        return -1;
    }

    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        // setIds is ignored and the uid is always set, where media3 leaves the uid and id null
        // when setIds is false.
        period.uid = items.get(index);
        period.windowIndex = index;
        return period;
    }

    public final int firstIndex(boolean shuffle) {
        return items.isEmpty() ? -1 : shuffle ? order.first() : 0;
    }

    public final int lastIndex(boolean shuffle) {
        return items.isEmpty() ? -1 : shuffle ? order.last() : items.size() - 1;
    }

    /** The item after index: repeat 1 (one) stays, 2 (all) wraps, 0 (off) ends with -1. */
    public final int nextIndex(int index, int repeat, boolean shuffle) {
        if (repeat == 1) {
            return index;
        }
        int next = shuffle ? order.next(index) : index + 1 < items.size() ? index + 1 : -1;
        return next == -1 && repeat == 2 ? firstIndex(shuffle) : next;
    }

    public final int previousIndex(int index, int repeat, boolean shuffle) {
        if (repeat == 1) {
            return index;
        }
        int previous = shuffle ? order.previous(index) : index - 1;
        return previous == -1 && repeat == 2 ? lastIndex(shuffle) : previous;
    }
}
