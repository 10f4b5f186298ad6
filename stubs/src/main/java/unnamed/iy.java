// Stand-in for kotlinx's ContextScope under its obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class iy implements TaskScope {
    private final CoroutineContext context;

    public iy(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
