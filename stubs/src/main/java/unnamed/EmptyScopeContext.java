// Stand-in for kotlin's EmptyCoroutineContext.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyScopeContext extends iz {
    public static final EmptyScopeContext INSTANCE = new EmptyScopeContext();

    private EmptyScopeContext() {
        super(EmptyCoroutineContext.INSTANCE);
    }
}
