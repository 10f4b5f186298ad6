// Stand-in for kotlinx's CancellableContinuation: resumeIn = resumeUndispatched(loop, Unit).
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class PendingContinuation {
    private final CancellableContinuation continuation;

    public PendingContinuation(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    public void resumeIn(TaskLoop loop) {
        continuation.resumeUndispatched(loop, kotlin.Unit.INSTANCE);
    }
}
