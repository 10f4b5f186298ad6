// Stand-in for media3's DefaultPlaybackSessionManager: its shared window and period.
package unnamed;

public class PlaybackSessionManager {
    public final WindowInfo timelineWindow = new WindowInfo();
    public final PeriodInfo timelinePeriod = new PeriodInfo();
}
