// Stand-in for media3's ExoPlayerImpl (see MediaPlayerEngine).
package unnamed;

import android.os.Looper;
import android.util.Pair;

public final class ExoPlayerImpl extends MediaPlayerEngine {
    public TrackSelectionParameters trackSelectionParameters = new TrackSelectionParameters(new TrackSelectionParametersBuilder(null));

    public ExoPlayerImpl(ExoPlayerBuilder builder) {
        super(builder.context, builder.renderersFactory, builder.audioAttributes);
    }

    public Looper getApplicationLooper() {
        return handler.getLooper();
    }

    public boolean getPlayWhenReady() {
        return playRequested;
    }

    public MediaTimeline getCurrentTimeline() {
        return playbackInfo.timeline;
    }

    public int getCurrentMediaItemIndex() {
        return index;
    }

    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelectionParameters = parameters;
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, MediaTimeline timeline, Pair<Integer, Long> position) {
        // Keeps only the new timeline and ignores info and position, where media3 masks the
        // position too.
        return new PlaybackInfo(timeline);
    }

    public Pair<Integer, Long> getPeriodPositionUsAfterTimelineChanged(MediaTimeline timeline, int windowIndex, long positionMs) {
        // Gives back its inputs unchanged, without resolving them against the timeline.
        return Pair.create(windowIndex, positionMs);
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        apply(info);
    }
}
