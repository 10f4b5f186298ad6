// Stand-in for media3's ExoPlayerImpl under its obfuscated names (see MediaPlayerEngine).
package unnamed;

import android.os.Looper;
import android.util.Pair;

public final class kg0 extends MediaPlayerEngine {
    public x40 trackSelectionParameters = new x40(new w40(null));

    public kg0(tf0 builder) {
        super(builder.a, builder.b, builder.g);
    }

    /** release. */
    public void a() {
        release();
    }

    /** getApplicationLooper. */
    public Looper M0() {
        return handler.getLooper();
    }

    /** getPlayWhenReady. */
    public boolean z() {
        return playRequested;
    }

    /** getCurrentTimeline. */
    public z22 o0() {
        return f0.timeline;
    }

    /** getCurrentMediaItemIndex. */
    public int W() {
        return index;
    }

    /** getCurrentPosition. */
    public long G0() {
        return position();
    }

    /** verifyApplicationThread. */
    public void q1() {
        checkThread();
    }

    /** getTrackSelectionParameters. */
    public Object u0() {
        return trackSelectionParameters;
    }

    /** setTrackSelectionParameters. */
    public void n0(x40 parameters) {
        trackSelectionParameters = parameters;
    }

    /** createMaskingTimeline. */
    public z22 R0() {
        return timeline();
    }

    /** maskTimelineAndPosition. */
    public y02 b1(y02 info, z22 timeline, Pair<Integer, Long> position) {
        return new y02(timeline);
    }

    /** getPeriodPositionUsAfterTimelineChanged. */
    public Pair<Integer, Long> c1(z22 timeline, int windowIndex, long positionMs) {
        return Pair.create(windowIndex, positionMs);
    }

    /** updatePlaybackInfo. */
    public void o1(y02 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        apply(info);
    }
}
