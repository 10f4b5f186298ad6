// Stand-in for Compose foundation's PressInteraction: a press and its release or cancel.
package androidx.compose.foundation.interaction

sealed interface PressInteraction : Interaction {
    class Press(val pressPosition: Long) : PressInteraction

    class Release(val press: Press) : PressInteraction

    class Cancel(val press: Press) : PressInteraction
}
