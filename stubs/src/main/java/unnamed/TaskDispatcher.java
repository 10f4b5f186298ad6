// Stand-in for kotlinx's CoroutineDispatcher: hands work, and delays, to a real dispatcher.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public class TaskDispatcher extends CoroutineDispatcher implements Delay {
    public final CoroutineDispatcher target;

    public TaskDispatcher(CoroutineDispatcher target) {
        this.target = target;
    }

    /**
     * This asks the target, where CoroutineDispatcher's own default always answers true.
     */
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    /** The target's delays (Main's run on the main looper's clock), else kotlinx's default. */
    Delay delays() {
        return target instanceof Delay ? (Delay) target : kotlinx.coroutines.DefaultExecutorKt.getDefaultDelay();
    }

    @Override
    public Object delay(long time, Continuation continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }

    @Override
    public void scheduleResumeAfterDelay(long time, CancellableContinuation continuation) {
        delays().scheduleResumeAfterDelay(time, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long time, Runnable block, CoroutineContext context) {
        return delays().invokeOnTimeout(time, block, context);
    }
}
