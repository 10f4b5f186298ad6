package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Times as the now-playing screen shows them: m:ss, or h:mm:ss from an hour on. */
object TimeFormat {
    @JvmStatic
    fun format(ms: Long): String {
        val s = ms.coerceAtLeast(0) / 1000
        return if (s >= 3600) String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
        else String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60)
    }
}

/** The up-next sheet's switch: kinds 1 and 2 open it, 3 closes it. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        state.value = kind != 3
        return Unit
    }
}

/** Follows the player's position: once at start, then every 250 ms while it plays. */
class PositionPoller(
    private val controller: PlayerController, private val state: PlayerState, private val position: PositionState,
    continuation: Any?, kind: Int,
) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        position.set(controller.currentPosition())
        while (state.isPlaying) {
            delay(250)
            position.set(controller.currentPosition())
        }
    }
}

/**
 * Turns the disc: velocity ramps towards 1 while active and back to 0 after, over RAMP seconds;
 * the angle advances 40 + 2960·v³ degrees a second (SpinnerDrawer's rate).
 */
class DiscSpinEffect(
    private val active: Boolean, private val velocity: FloatState, private val angle: FloatState, continuation: Any?,
) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        var last = withFrameNanos { it }
        while (active || velocity.floatValue > 0f) {
            val now = withFrameNanos { it }
            val step = (now - last) / 1e9f / RAMP
            last = now
            val v = (velocity.floatValue + if (active) step else -step).coerceIn(0f, 1f)
            velocity.floatValue = v
            if (v > 0f) angle.floatValue = (angle.floatValue + (40f + 2960f * v * v * v) * step * RAMP) % 360f
        }
    }

    private companion object {
        const val RAMP = 1.5f
    }
}

/** Car mode's progress line: the whole track, then the played part over it. */
class ProgressLineDrawer(
    private val total: Long, private val position: Long, private val trackColor: Long, private val color: Long,
) : UnaryFunction {
    override fun invoke(scope: Any?): Any {
        val s = scope as DrawScope
        val w = Geometry.x(s.size)
        val h = Geometry.y(s.size)
        val played = if (total > 0) (position.toFloat() / total).coerceIn(0f, 1f) else 0f
        s.drawRoundRect(trackColor, null, 0L, s.size, Geometry.pack(h / 2, h / 2), null)
        s.drawRoundRect(color, null, 0L, Geometry.pack(w * played, h), Geometry.pack(h / 2, h / 2), null)
        return Unit
    }
}

/** The compact player's 2dp strip: the played fraction from the left. */
class ProgressStripDrawer(private val color: Long, private val fraction: Float) : UnaryFunction {
    override fun invoke(scope: Any?): Any {
        val s = scope as DrawScope
        s.drawRect(color, null, 0L, Geometry.pack(Geometry.x(s.size) * fraction, Geometry.y(s.size)), null)
        return Unit
    }
}

/** The seek bar for accessibility: its description, its progress and a set-progress that seeks. */
class SeekSemantics(
    private val description: String, private val progress: Float,
    private val onSeek: MutableState<Any?>, private val duration: MutableState<Any?>,
) : UnaryFunction {
    override fun invoke(receiver: Any?): Any {
        val r = receiver as PropertyReceiver
        r.set(PropertyKeys.CONTENT_DESCRIPTION, description)
        r.set(PropertyKeys.PROGRESS, progress)
        r.set(PropertyKeys.SET_PROGRESS, { fraction: Any? ->
            val total = (duration.value as Number).toLong()
            if (total > 0) (onSeek.value as Func1).invoke(((fraction as Number).toFloat() * total).toLong().coerceIn(0, total))
            total > 0
        })
        return Unit
    }
}

/** The seek bar's drag: shows the finger's time while it moves and seeks there on release. */
class ReleaseHandler(
    private val dragPosition: MutableState<Any?>, private val onSeek: MutableState<Any?>, private val duration: MutableState<Any?>,
) : PointerInputEventHandler {
    override suspend fun invoke(scope: PointerInputScope): Any? {
        fun at(offset: Any?): Long {
            val total = (duration.value as Number).toLong().coerceAtLeast(0)
            val width = (scope.measuredSize shr 32).toInt()
            return if (width <= 0) 0 else ((offset as Offset).x / width * total).toLong().coerceIn(0, total)
        }
        return scope.detectHorizontalDragGestures(
            { offset: Any? -> dragPosition.value = at(offset) },
            {
                (dragPosition.value as Long?)?.let { (onSeek.value as Func1).invoke(it) }
                dragPosition.value = null
            },
            { dragPosition.value = null },
            { offset: Any?, _: Any? -> dragPosition.value = at(offset) },
        )
    }
}
