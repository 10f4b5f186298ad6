// Stand-in for kotlinx's CoroutineScopeKt: a = CoroutineScope(context), e = cancel.
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class mm {
    public static iy a(CoroutineContext context) {
        return new iy(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static void e(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
