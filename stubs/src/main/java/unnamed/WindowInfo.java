// Stand-in for media3's Timeline.Window.
package unnamed;

public final class WindowInfo {
    public MediaItem mediaItem;
    public int firstPeriodIndex, lastPeriodIndex;
}
