package unnamed

import android.content.Context
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import com.bridavo.anthem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The status text the tabs show: what an armed sleep timer has left, else null. */
object StatusText {
    @JvmStatic
    fun of(context: Context, mode: Any?, now: Long): String? = when {
        mode !is AutoStopArmed -> null
        mode.endsAt == 0L -> context.getString(R.string.sleep_end_of_track)
        else -> context.getString(R.string.sleep_minutes, maxOf(1L, (mode.endsAt - now + 59_999) / 60_000))
    }
}

/** While a timer is armed, the main screen's clock state moves on every 15 s, so the text follows. */
class StatusClock(private val now: MutableState<Any?>) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(15_000)
            now.value = SystemClock.elapsedRealtime()
        }
    }
}
