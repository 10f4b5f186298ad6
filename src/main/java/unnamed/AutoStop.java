package unnamed;

import android.os.SystemClock;

/**
 * The sleep timer's state (AnthemApp's getAutoStop): request holds AutoStopIdle or AutoStopArmed,
 * mode is its read-only view. The service's countdown fades the volume and pauses when an armed
 * timer runs out, then sets it idle.
 */
public class AutoStop {
    public final StateCell request = new StateCell(AutoStopIdle.INSTANCE);
    public final ReadOnlyValueFlow mode = new ReadOnlyValueFlow(request);

    /** Stops playback in minutes (at the end of the current track when minutes is 0), fading out over fadeSeconds. */
    public final void arm(int minutes, int fadeSeconds) {
        long endsAt = minutes > 0 ? SystemClock.elapsedRealtime() + minutes * 60_000L : 0L;
        request.replace(null, new AutoStopArmed(endsAt, fadeSeconds));
    }

    public final void cancel() {
        request.replace(null, AutoStopIdle.INSTANCE);
    }
}
