// Stand-in for kotlinx's CoroutineScope(context).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    public static TaskScope create(CoroutineContext context) {
        return mm.a(context);
    }
}
