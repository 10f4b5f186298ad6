// Stand-in for media3's Timeline under its obfuscated names (see MediaTimeline).
package unnamed;

import java.util.List;

public final class z22 extends MediaTimeline {
    public z22(List<MediaItem> items, th2 order) {
        super(items, order);
    }

    public int o() {
        return getWindowCount();
    }

    public WindowInfo m(int index, WindowInfo window, long defaultPositionProjectionUs) {
        return getWindow(index, window);
    }
}
