// Stand-in for media3's SequenceableLoader.Callback.
package unnamed;

public interface ContinueLoadingCallback {
    void onContinueLoadingRequested(StreamingPeriod period);
}
