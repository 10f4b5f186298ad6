// Stand-in for kotlin's CoroutineContext under a decompiled name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElements extends CoroutineContext {
}
