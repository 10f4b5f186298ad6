// Stand-in for Compose's effect machinery: effect blocks, their coroutine context and remembered jobs.
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** The body of a launched effect: Compose's `suspend CoroutineScope.() -> Unit`. */
interface EffectBlock : suspend (CoroutineScope) -> Unit

/** Frames every 16 ms on the looper clock, so withFrameNanos works in effects. */
object MainFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
        delay(16)
        return onFrame(SystemClock.uptimeMillis() * 1_000_000L)
    }
}

/** Effects run on the main thread with the frame clock. */
val effectContext: CoroutineContext get() = Dispatchers.Main + MainFrameClock

/** A launched effect: starts its block when remembered, cancels it when forgotten. */
class LaunchedTask(private val block: suspend (CoroutineScope) -> Unit) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job?.cancel()
        job = CoroutineScope(effectContext).launch { block(this) }
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }

    override fun onAbandoned() = onForgotten()
}

/** rememberCoroutineScope's scope, cancelled when it leaves the composition. */
class ScopeHolder : RememberObserver, SearchHandler {
    override val coroutineContext: CoroutineContext = effectContext + Job()
    override fun onRemembered() {}
    override fun onForgotten() = cancel()
    override fun onAbandoned() = cancel()
}

/** collectAsState's collector. */
class FlowCollectTask(private val flow: StateFlow<Any?>, private val state: SnapshotValue<Any?>) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state.value = it }
    }
}

/** A disposable effect: runs its effect when remembered and disposes the result when forgotten. */
class DisposableTask(private val effect: (DisposeScope) -> Any?) : RememberObserver {
    private var result: DisposableResult? = null

    override fun onRemembered() {
        result = effect(DisposeScope.INSTANCE) as DisposableResult?
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }

    override fun onAbandoned() {}
}
