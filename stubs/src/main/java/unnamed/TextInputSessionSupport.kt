// Stand-in for Compose UI's text input session pieces that ViewLifecycleScope calls; the plain host opens no input method, so a session only waits until it is cancelled.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/** TextInputService. */
interface TextInputHost

/** PlatformTextInputMethodRequest. */
interface SessionRequest

/** The session initializer lambda. */
class RequestAction(val kind: Int, val request: SessionRequest, val scope: ViewLifecycleScope)

/** The session body lambda. */
class ScopedTask(val scope: ViewLifecycleScope, val kind: Int)

/** withSessionCancellingPrevious's body: the pending job is the session before this one. */
class SuspendTask(val initializer: RequestAction, val pending: AtomicReference<Job?>, val session: ScopedTask, val kind: Int)

/** Runs a session in its own scope, cancelling the previous one; it ends only by cancellation. */
suspend fun runScoped(task: SuspendTask): Nothing = coroutineScope {
    task.pending.getAndSet(coroutineContext[Job])?.cancel()
    awaitCancellation()
}
