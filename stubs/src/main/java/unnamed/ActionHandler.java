// Stand-in for the owner of a suspend function whose state machine StateMachineContinuation resumes.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ActionHandler {
    Object handle(Object argument, Continuation continuation);
}
