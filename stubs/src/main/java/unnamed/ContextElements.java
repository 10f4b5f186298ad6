// Stand-in for kotlin's CoroutineContext under the app's name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElements extends CoroutineContext {
}
