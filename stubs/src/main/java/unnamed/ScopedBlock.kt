// Stand-in for Compose foundation's DefaultScrollableState.scroll body: the block runs under the state's mutex while it reports scrolling.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class ScopedBlock(
    private val session: PlayerSession,
    private val priority: LockPriority,
    private val block: BinaryFunction,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.lock.mutex.withLock {
            session.muteState.value = true
            try {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (Any?) -> Any?).invoke(session.listener)
            } finally {
                session.muteState.value = false
            }
        }
    }
}
