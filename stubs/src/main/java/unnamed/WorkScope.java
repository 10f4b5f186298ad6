// Stand-in for kotlinx's CoroutineScope under the app's names (WorkScope > TaskScope > ContextScope).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface WorkScope extends CoroutineScope {
}
