/*
 * The contract for a sink that takes input buffers and frames and renders them to an output
 * Surface. It also controls effects, playback state, stream offset, scaling mode and volume, and
 * has a lifecycle of flush, reset and release.
 */
package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoSink {
    boolean drainOutput(boolean force);

    void flush();

    void flushPending();

    boolean handleInputBuffer(DecoderInputBuffer input);

    boolean hasPendingFrames();

    boolean isReady();

    void markStreamChanged();

    /**
     * Each frame carries a time, an int type and an effects list along with the buffer; setEffects
     * replaces the list separately.
     */
    void onInputFrame(DecoderInputBuffer input, long timeUs, int type, List effects);

    boolean renderFrame(long timeUs, VideoFrameHandler frame);

    void release();

    void releaseResources();

    void reset();

    void setEffects(List effects);

    void setEnabled(boolean enabled);

    void setListener(VideoSinkListener listener);

    void setOutputSurface(Surface surface, Size size);

    void setPlaying(boolean playing);

    void setStreamOffset(long offsetUs);

    void setVideoScalingMode(int mode);

    void setVolume(float volume);

    void signalEndOfStream();

    /**
     * The only method declared to throw the checked VideoSinkException; callers must handle it.
     */
    void advance(long positionUs, long elapsedRealtimeUs) throws VideoSinkException;

    Surface getSurface();

    void setFormat(Format format);
}
