// Stand-in for kotlin's ContinuationImpl (ContinuationBase > ContinuationFrame > CachingCoroutineContext).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl implements ContinuationRef {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
