// Stand-in for media3's ProgressiveMediaPeriod, as ActionRunnable drives it.
package unnamed;

public abstract class StreamingPeriod {
    public boolean pendingRetry, released;
    public ContinueLoadingCallback callback;

    public abstract void maybeFinishPrepare();
}
