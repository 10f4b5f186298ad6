/*
 * Sends one command to the player's controller. Kind 1 routes a seek through user input, kind 2
 * seeks and updates the notification, and any other kind seeks without touching the notification.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PlayerCommandJob(
    private val player: PlayerNode,
    private val position: Long,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Position defaults to 0 and kind to 0. Run with a scope, this seeks to 0 without a
     * notification update.
     */
    constructor(player: PlayerNode) : this(player, 0L, 0)

    // kind 0 takes its position from the argument and hands back the result
    suspend fun invoke(value: PackedVector): Any? =
        PlaybackSchedule.delay(player.controller, value.packedValue)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> player.controller.userInput(InputPriority.UserInput, SeekRequest(position))
            2 -> player.controller.seekTo(position, updateNotification = true)
            else -> player.controller.seekTo(position, updateNotification = false)
        }
    }
}
