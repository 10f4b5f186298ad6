// Stand-in for the owner of a suspend wait whose state machine SuspendContinuation2 resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendOwner {
    Object waitFor(long argument, Continuation continuation);
}
