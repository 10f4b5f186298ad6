// Stand-in for media3's PlaybackInfo: the timeline the player plays.
package unnamed;

public final class y02 {
    public final z22 timeline;

    public y02(z22 timeline) {
        this.timeline = timeline;
    }
}
