// Stand-in for the owner of a suspend function whose state machine SuspendContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingOperation {
    Object run(Object a, Object b, Object c, Continuation continuation);
}
