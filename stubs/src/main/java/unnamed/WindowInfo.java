// Stand-in for media3's Timeline.Window: b is the window's media item.
package unnamed;

public final class WindowInfo {
    public MediaItem b;
    public int firstPeriodIndex, lastPeriodIndex;
}
