// Stand-in for kotlinx's StandaloneCoroutine: what launch returns; doResume is its onStart.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ScopeCoroutineBase extends AbstractCoroutine<Object> implements LaunchedJob {
    public ScopeCoroutineBase(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public void doResume() {
    }

    @Override
    protected void onStart() {
        doResume();
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
