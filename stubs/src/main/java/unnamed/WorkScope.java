// Stand-in for kotlinx's CoroutineScope under the decompiled names (WorkScope > TaskScope > iy).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface WorkScope extends CoroutineScope {
}
