// Stand-in for media3's AnalyticsListener.EventTime.
package unnamed;

public class PlaybackEventInfo {
    public MediaTimeline timeline;
    public int windowIndex;
    public MediaPeriodKey periodId;
}
