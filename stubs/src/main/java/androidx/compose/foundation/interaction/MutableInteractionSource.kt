// Stand-in for Compose foundation's Interaction and MutableInteractionSource (emit only).
package androidx.compose.foundation.interaction

interface Interaction

interface MutableInteractionSource {
    suspend fun emit(interaction: Interaction)
}
