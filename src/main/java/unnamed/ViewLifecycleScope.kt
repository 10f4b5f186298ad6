/*
 * A coroutine scope that shares its parent's context, so cancelling the parent also cancels work
 * launched here. Its one method suspends in runScoped, with a request action and a scoped task.
 * Both share the pendingJob reference.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class ViewLifecycleScope(
    private val view: View,
    private val host: TextInputHost,
    private val parentScope: CoroutineScope
) : CoroutineScope {

    /**
     * No Job of its own is added; jobs started here are children of the parent's job.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext

    /**
     * Starts empty. It is handed to SuspendTask, which may hold a job in it across requests.
     */
    private val pendingJob = AtomicReference<Job?>(null)

    // runs until cancelled, never returns normally
    suspend fun launchCollection(flow: SessionRequest): Nothing {
        val onRequest = RequestAction(1, flow, this)
        val task = ScopedTask(this, 3)
        runScoped(SuspendTask(onRequest, pendingJob, task, 17))
    }

}
