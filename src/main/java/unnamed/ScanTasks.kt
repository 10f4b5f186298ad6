package unnamed

import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlin.coroutines.Continuation

/**
 * The initial scan (MediaScanner.launchInit); then, while the app lives, a new publish without a
 * new query whenever a filter setting or the tag edits change. includeVideos changes what is
 * queried, so its callers rescan themselves.
 */
class ScanTask(private val scanner: MediaScanner, cont: Continuation<*>?, private val label: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MediaScanner.scanNow(scanner)
        val s = scanner.settingsRepo
        val filters = snapshotFlow { listOf(s.excludedFolders.value, s.hideShort.value, s.skipHiddenFolders.value) }
        combine(filters, scanner.prefsRepo.tagEdits) { f, edits -> f to edits }.drop(1).collect {
            if (scanner.stateFlow.value is LibraryLoaded) {
                scanner.publishLibrary()
            }
        }
    }
}

/**
 * One scan, launched by MediaScanner.scheduleScan: waits its delay, queries audio (and video when
 * includeVideos is on and its permission granted), keeps the result in songs, finds the .nomedia
 * folders, publishes, and registers the MediaStore observer once. Without the audio permission
 * the library goes back to ScanLoading, so MainActivity asks again on its next start.
 */
class DelayedScanTask(private val delayMs: Long, private val scanner: MediaScanner, cont: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        val context = scanner.context
        fun granted(permission: String) = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        if (!granted(MediaScanner.AUDIO_PERMISSION)) {
            scanner.stateFlow.updateState(null, ScanLoading.INSTANCE)
            return
        }
        val songs = scanner.queryAudio()
        if (scanner.settingsRepo.includeVideos.value == true && granted(MediaScanner.VIDEO_PERMISSION)) {
            songs.addAll(scanner.queryVideo())
        }
        val hidden = MediaScanner.findNoMediaKeys(songs)
        // a newer scan has cancelled this one: it publishes instead
        scope.ensureActive()
        synchronized(scanner) {
            scanner.songs = songs
            scanner.excludedKeys = hidden
            scanner.publishLibrary()
            if (!scanner.observerRegistered) {
                scanner.observerRegistered = true
                val resolver = context.contentResolver
                resolver.registerContentObserver(MediaStore.Audio.Media.getContentUri("external"), true, scanner.observer)
                resolver.registerContentObserver(MediaStore.Video.Media.getContentUri("external"), true, scanner.observer)
            }
        }
    }
}
