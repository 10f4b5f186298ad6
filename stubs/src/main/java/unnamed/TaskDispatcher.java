// Stand-in for kotlinx's CoroutineDispatcher under a decompiled name (see e40).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public class TaskDispatcher extends e40 {
    public TaskDispatcher(CoroutineDispatcher target) {
        super(target);
    }
}
