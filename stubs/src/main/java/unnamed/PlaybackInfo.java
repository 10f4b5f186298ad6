// Stand-in for media3's PlaybackInfo: the timeline the player plays.
package unnamed;

public final class PlaybackInfo {
    public final MediaTimeline timeline;

    public PlaybackInfo(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
