package unnamed;

import android.view.Surface;

import java.util.List;

public interface VideoSink {
    boolean drainOutput(boolean force);

    void flush();

    void flushPending();

    boolean handleInputBuffer(ul0 input);

    boolean hasPendingFrames();

    boolean isReady();

    void markStreamChanged();

    /**
     * Each input frame carries its own effects list alongside the time and type.
     */
    void onInputFrame(ul0 input, long timeUs, int type, List effects);

    boolean renderFrame(long timeUs, md1 frame);

    void release();

    void releaseResources();

    void reset();

    void setEffects(List effects);

    void setEnabled(boolean enabled);

    void setListener(q23 listener);

    void setOutputSurface(Surface surface, gi2 size);

    void setPlaying(boolean playing);

    void setStreamOffset(long offsetUs);

    void setVideoScalingMode(int mode);

    void setVolume(float volume);

    void signalEndOfStream();

    /**
     * The only method declared to throw the checked c33; callers must handle it.
     */
    void advance(long positionUs, long elapsedRealtimeUs) throws c33;

    Surface getSurface();

    void setFormat(ld1 format);
}
