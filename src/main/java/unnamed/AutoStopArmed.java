package unnamed;

/** An armed sleep timer: playback stops at endsAt (elapsedRealtime ms), or at the end of the track when endsAt is 0, fading over the last fadeSeconds. */
public final class AutoStopArmed {
    public final long endsAt;
    public final int fadeSeconds;

    public AutoStopArmed(long endsAt, int fadeSeconds) {
        this.endsAt = endsAt;
        this.fadeSeconds = fadeSeconds;
    }
}
