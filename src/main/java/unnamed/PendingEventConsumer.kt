/*
 * Finishes a press held in shared state. It emits Release or Cancel for that press to the optional
 * interaction source, then clears the state. A second run finds null and does nothing.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PendingEventConsumer(
    private val state: MutableState<PressInteraction.Press?>,
    private val useFirstVariant: Boolean,
    private val handler: MutableInteractionSource?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = state.value
        value?.let {
            // ends the pending press either as released or as cancelled
            val event = if (useFirstVariant) PressInteraction.Release(it) else PressInteraction.Cancel(it)
            handler?.emit(event)
            // The press is cleared even when the handler is null, so it is never ended twice.
            state.value = null // consume
        }
    }
}
