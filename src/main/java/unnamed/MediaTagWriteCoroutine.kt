/*
 * Writes edited tags to every track of a request. First, unless skipAccessCheck is set, on API 30
 * and above it gathers the content URIs of eligible tracks this process cannot yet write. If there
 * are any, it asks for them all at once and stops, leaving a RetryTagWrite in state. Otherwise
 * each track is written on the IO dispatcher, and outcomes are counted. A NeedsPermission result
 * stops the loop the same way. A finished loop clears progress and busy, rescans the library and
 * shows one summary toast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.bridavo.anthem.AnthemApp
import com.bridavo.anthem.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaTagWriteCoroutine(
    private val skipAccessCheck: Boolean,
    private val helper: AudioTags,
    private val request: TagEditRequest,
    private val tags: TrackTags,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val app: AnthemApp,
    private val scope: CoroutineScope,
    private val state: MutableState<(() -> Unit)?>,
    private val progress: MutableState<Boolean>,
    private val busy: MutableState<TagEditRequest?>,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(launchScope: CoroutineScope) {
        val tracks = request.tracks
        // Request MediaStore write permission (API 30+) in one batched dialog
        var intentSender: IntentSender? = null
        if (!skipAccessCheck) {
            val appContext = helper.context
            // Below API 30, intentSender stays null and the writes go straight ahead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // ids -> uris
                val uris = tracks
                    .filter { track ->
                        AudioTags.isEligible(track)
                    }
                    .map { track ->
                        contentUriOf(track.id)
                    }
                    .filter { uri ->
                        appContext.checkUriPermission(
                            uri,
                            Process.myPid(),
                            Process.myUid(),
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                        ) != PackageManager.PERMISSION_GRANTED
                    }
                // When every URI is already granted, no dialog is shown and the loop below runs at
                // once.
                if (uris.isNotEmpty()) {
                    intentSender =
                        MediaStore.createWriteRequest(appContext.contentResolver, uris)
                            .intentSender
                }
            }
        }
        if (intentSender != null) {
            // the write is run again once the user has answered the request
            state.value = RetryTagWrite(
                request, tags, skipAccessCheck, scope, progress, helper, launcher, app, state, busy, context, 0
            )
            launcher.launch(IntentSenderRequest.Builder(intentSender).build())
        } else {
            var successCount = 0
            var skippedCount = 0
            var failedCount = 0
            for (track in tracks) {
                // With no shared edit, every track gets the same tags object.
                val trackTags = if (request.sharedEdit == null) {
                    tags
                } else {
                    // the track keeps its own tags apart from the shared fields
                    val stored = readStoredTags(app, track)
                    // The track's own tags are loaded off the main thread, from the helper and
                    // from the values stored in the app, before the four shared fields replace
                    // theirs.
                    val loaded = withContext(Dispatchers.IO, TagReadTask(helper, track, stored, 2))
                    loaded.copy(
                        album = tags.album,
                        albumArtist = tags.albumArtist,
                        genre = tags.genre,
                        year = tags.year,
                    )
                }
                // Each track is written on its own IO hop, so one slow file does not hold the
                // whole batch in a single block.
                when (val result = withContext(Dispatchers.IO, TagWriteTask(skipAccessCheck, helper, track, trackTags))) {
                    TagWriteResult.Written -> successCount++
                    TagWriteResult.Kept -> skippedCount++
                    TagWriteResult.Failed -> failedCount++
                    is TagWriteResult.NeedsPermission -> {
                        state.value = RetryTagWrite(
                            request, tags, skipAccessCheck, scope, progress, helper, launcher, app, state, busy, context, 1
                        )
                        launcher.launch(IntentSenderRequest.Builder(result.intentSender).build())
                        // Tracks written before this point stay written. The counts are dropped,
                        // and progress, busy and the toast are left for the retry.
                        return
                    }
                }
            }
            progress.value = false
            // The rescan runs only after the whole loop, so the library sees every written file at
            // once.
            MediaScanner.scanNow(app.getLibrary())
            busy.value = null
            showToast(
                when {
                    // Example: 3 written and 1 kept gives tags_saved_in_anthem, and 2 written with
                    // none kept gives tags_written. Any failure wins over both. An empty track
                    // list falls to the last branch.
                    failedCount > 0 -> R.string.tags_failed
                    successCount > 0 && skippedCount == 0 -> R.string.tags_written
                    else -> R.string.tags_saved_in_anthem
                },
                context
            )
        }
    }
}
