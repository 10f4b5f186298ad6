package unnamed

import android.os.SystemClock
import com.bridavo.anthem.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

/**
 * The service's jobs on its main scope. Kind 0 hands every equalizer state to the processor in the
 * audio path. Kind 1 is the sleep timer: an armed timer waits, fades the volume out over its fade,
 * pauses and goes idle; one armed for the end of the track lets the player pause there, and
 * PlaybackListener sets it idle.
 */
class PlaybackServiceTask(
    private val service: PlaybackService,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val app = service.app
        if (kind == 0) {
            app.getSettings().eqState.collect { service.equalizer.update(it as EqualizerSettings) }
            return
        }
        val autoStop = app.getAutoStop()
        autoStop.mode.collectLatest { mode ->
            val player = service.player
            player.setVolume(1f)
            player.setPauseAtEndOfMediaItems(mode is AutoStopArmed && mode.endsAt == 0L)
            if (mode !is AutoStopArmed || mode.endsAt == 0L) return@collectLatest
            val fadeMs = mode.fadeSeconds * 1000L
            delay(mode.endsAt - fadeMs - SystemClock.elapsedRealtime())
            var left = mode.endsAt - SystemClock.elapsedRealtime()
            while (left > 0) {
                player.setVolume(left.toFloat() / fadeMs)
                delay(minOf(left, 100L))
                left = mode.endsAt - SystemClock.elapsedRealtime()
            }
            player.pause()
            player.setVolume(1f)
            autoStop.request.replace(null, AutoStopIdle.INSTANCE)
        }
    }
}
