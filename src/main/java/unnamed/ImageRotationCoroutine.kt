/*
 * Runs one of two effects, chosen by which constructor built it. A Float animatable spins forever
 * in 360-degree steps. A copy target has its selected text copied to the clipboard, and its
 * selection may be collapsed first.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class ImageRotationCoroutine private constructor(
    private val animated: Boolean,
    private val target: Any,
    private val kind: Int,
) : EffectBlock {

    /**
     * Kind 1 is the copy path. Here the flag decides whether the selection is collapsed after
     * copying.
     */
    constructor(target: CopyTarget, animated: Boolean) : this(animated, target, 1)

    /**
     * Kind 0 is the spin path. The flag is a val read on each loop test, so a true value spins
     * until the coroutine is cancelled.
     */
    constructor(animated: Boolean, target: Animatable<Float, AnimationVector1D>) : this(animated, target, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            @Suppress("UNCHECKED_CAST")
            val holder = target as Animatable<Float, AnimationVector1D>
            // one full turn, then back into 0..360 so the value stays small
            while (animated) {
                holder.animateTo(holder.value + 360f, tween(durationMillis = 1800, easing = RotationEasing))
                // Worked example: from 90 it animates to 450, then snaps to 90. That is the same
                // angle, so the snap shows no jump.
                holder.snapTo(holder.value % 360f)
            }
        } else {
            val copyTarget = target as CopyTarget
            // A collapsed selection yields null, so nothing is copied and the field is left
            // unchanged.
            val text = if (!copyTarget.fieldValue.selection.isCollapsed) {
                selectedText(copyTarget.fieldValue).also {
                    // collapse the selection to its end after copying
                    if (animated) {
                        val end = copyTarget.fieldValue.selection.max
                        // The selection's max is used as the caret position, so a backward
                        // selection still ends with the caret at its right edge.
                        val cleared = CopyTarget.createValue(copyTarget.fieldValue.text, textSpan(end, end))
                        copyTarget.onValueChange(cleared)
                        copyTarget.setHandleState(HandleState.None)
                    }
                }
            } else {
                null
            }
            if (text != null) {
                val clipboard = copyTarget.clipboard
                // With no clipboard, the text is read and the selection may already be collapsed,
                // but nothing is stored.
                if (clipboard != null) {
                    val entry = toClipPayload(text)
                    (clipboard as AndroidClipboardAccess).host.clipboardManager().setPrimaryClip(entry.clipData)
                }
            }
        }
    }
}
