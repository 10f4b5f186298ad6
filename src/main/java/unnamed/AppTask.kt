package unnamed

import com.bridavo.anthem.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Kind 22, the only one: restores the queue the last service saved (items, index, position,
 * shuffle and repeat), prepared but not playing, unless something is already queued.
 */
class AppTask(
    private val target: Any,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = target as PlaybackService
        val saved = (service.app.queueStore.value as QueueStore).load() ?: return
        val player = service.player
        if (player.playlist.isNotEmpty() || saved.ids.isEmpty()) return
        player.setRepeatMode((saved.repeat as RepeatMode).playerMode())
        player.setShuffleModeEnabled(saved.shuffle)
        player.setMediaItems(saved.ids.map { service.createMediaItem(it) }, saved.index, saved.positionMs)
        player.prepare()
        if (saved.shuffle) service.shufflePlaylist()
    }
}
