// Stand-in for kotlin's ContinuationImpl (see ContinuationBase).
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class CachingCoroutineContext extends ContinuationFrame {
    public CachingCoroutineContext(Continuation completion) {
        super(completion);
    }
}
