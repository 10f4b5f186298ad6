// Stand-in for kotlinx's ContextScope, as the app's TaskScope.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContextScope implements TaskScope {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
