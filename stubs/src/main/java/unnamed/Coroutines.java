// Stand-in for kotlinx's BuildersKt.launch$default: mask bit 1 means no context given.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    @SuppressWarnings("unchecked")
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // A null context counts as empty here, where kotlinx throws on null; the start mode is
        // always DEFAULT.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        ScopeCoroutineBase job = new ScopeCoroutineBase(CoroutineContextKt.newCoroutineContext(scope, context), true);
        job.start(CoroutineStart.DEFAULT, job, block);
        return job;
    }
}
