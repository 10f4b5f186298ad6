// Stand-in for Compose's MutatorMutex: a coroutine mutex (kotlinx Mutex).
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutexLock {
    public final Mutex mutex = MutexKt.Mutex(false);
}
