package unnamed

import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.bridavo.anthem.AnthemApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.audio.wav.WavSaveOptions
import org.jaudiotagger.tag.FieldKey
import org.jaudiotagger.tag.TagOptionSingleton
import java.io.File
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/** The tag editor's eight fields (year is TagOverride's date); the dialog's FilterOptions. */
data class TrackTags(
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val albumArtist: String,
    @JvmField val trackNumber: String,
    @JvmField val discNumber: String,
    @JvmField val year: String,
    @JvmField val genre: String,
) : FilterOptions() {
    fun field(i: Int): String = listOf(title, artist, album, albumArtist, trackNumber, discNumber, year, genre)[i]

    fun with(i: Int, v: String): TrackTags = listOf(title, artist, album, albumArtist, trackNumber, discNumber, year, genre)
        .toMutableList().also { it[i] = v }.let { TrackTags(it[0], it[1], it[2], it[3], it[4], it[5], it[6], it[7]) }

    fun toOverride() = TagOverride(title, artist, album, albumArtist, trackNumber, discNumber, year, genre)

    companion object {
        /** The fields a collection's tracks share (MediaTagWriteCoroutine copies these). */
        @JvmField val SHARED = intArrayOf(2, 3, 6, 7)
        private val KEYS = arrayOf(FieldKey.TITLE, FieldKey.ARTIST, FieldKey.ALBUM, FieldKey.ALBUM_ARTIST,
            FieldKey.TRACK, FieldKey.DISC_NO, FieldKey.YEAR, FieldKey.GENRE)

        fun of(t: TagOverride) = TrackTags(t.title, t.artist, t.album, t.albumArtist, t.trackNumber, t.discNumber, t.date, t.genre)

        /** What the library shows of a track. */
        fun of(t: TrackInfo) = TrackTags(t.title, t.artist, t.album, t.albumArtist, num(t.trackNumber), num(t.discNumber), num(t.year), t.genre)

        private fun num(n: Int) = if (n > 0) n.toString() else ""

        /** Field i's text without a WAV INFO text's NUL terminator; blank when the tag's format can't hold it. */
        private fun get(tag: org.jaudiotagger.tag.Tag, i: Int) =
            try { tag.getFirst(KEYS[i]).trimEnd('\u0000') } catch (e: UnsupportedOperationException) { "" }

        /** Each field the tracks agree on, the others blank. */
        fun common(all: List<TrackTags>) = (0 until 8).fold(all[0]) { acc, i ->
            acc.with(i, if (all.all { it.field(i) == all[0].field(i) }) all[0].field(i) else "")
        }
    }

    /**
     * Sets the fields on a jaudiotagger tag: a blank field (or a number field without digits) is removed, a field
     * the tag's format can't hold (a WAV INFO tag's disc number) is skipped.
     */
    internal fun applyTo(tag: org.jaudiotagger.tag.Tag) {
        for (i in 0 until 8) {
            val v = if (i == 4 || i == 5) field(i).trim().takeWhile { it.isDigit() } else field(i).trim()
            try {
                if (v.isEmpty()) tag.deleteField(KEYS[i]) else tag.setField(KEYS[i], v)
            } catch (e: UnsupportedOperationException) {
                // not in this format
            }
        }
    }

    internal constructor(tag: org.jaudiotagger.tag.Tag) : this(
        get(tag, 0), get(tag, 1), get(tag, 2), get(tag, 3), get(tag, 4), get(tag, 5), get(tag, 6), get(tag, 7),
    )
}

/**
 * Tags inside audio files, through jaudiotagger: a file is copied out of MediaStore into the cache,
 * read or changed there, and a changed copy is written back through MediaStore.
 */
class AudioTags(@JvmField val context: Context) : TrackFilter() {
    companion object {
        /** Kept so the quieted logger is not collected (java.util.logging holds loggers weakly). */
        private val LOG = Logger.getLogger("org.jaudiotagger").apply { level = Level.OFF }

        init {
            // A WAV's INFO and ID3 tags are both written, the one edited copied into the other: else the empty
            // ID3 tag written beside an edited INFO tag is the one read back.
            TagOptionSingleton.getInstance().wavSaveOptions = WavSaveOptions.SAVE_BOTH_AND_SYNC
        }

        /** The formats jaudiotagger 3.0.1 writes. */
        private val WRITABLE = setOf("mp3", "flac", "ogg", "oga", "mp4", "m4a", "m4p", "m4b", "wav", "wma", "aif", "aifc", "aiff", "dsf")

        /** True for a song (not a video) whose format jaudiotagger writes. */
        @JvmStatic
        fun isEligible(track: TrackInfo) =
            track.id >= 0 && track.displayName.substringAfterLast('.', "").lowercase(Locale.ROOT) in WRITABLE
    }

    private fun <T> withCopy(track: TrackInfo, block: (File) -> T): T {
        val dir = File(context.cacheDir, "tag-edit").apply { mkdirs() }
        val copy = File(dir, "${track.id}.${track.displayName.substringAfterLast('.')}")
        try {
            context.contentResolver.openInputStream(contentUriOf(track.id))!!.use { input ->
                copy.outputStream().use { input.copyTo(it) }
            }
            return block(copy)
        } finally {
            copy.delete()
        }
    }

    /** The file's tags; throws when the file cannot be read. */
    fun read(track: TrackInfo): TrackTags = withCopy(track) { TrackTags(AudioFileIO.read(it).tagOrCreateDefault) }

    /** Writes the tags into the file; throws when it cannot (SecurityException: no write access). */
    fun write(track: TrackInfo, tags: TrackTags) = withCopy(track) { copy ->
        val audio = AudioFileIO.read(copy)
        tags.applyTo(audio.tagOrCreateAndSetDefault)
        audio.commit()
        context.contentResolver.openOutputStream(contentUriOf(track.id), "wt")!!.use { out ->
            copy.inputStream().use { it.copyTo(out) }
        }
    }
}

/** What became of one track's write. */
sealed class TagWriteResult {
    object Written : TagWriteResult()
    object Kept : TagWriteResult()
    object Failed : TagWriteResult()
    class NeedsPermission(@JvmField val intentSender: IntentSender) : TagWriteResult()
}

fun contentUriOf(id: Long): Uri = TrackUris.forTrack(id)

fun showToast(resId: Int, context: Context) = Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()

private fun prefsOf(context: Context) = (context.applicationContext as AnthemApp).prefs.value as PrefsRepository

/** The edit the app keeps for a track, or null. */
fun readStoredTags(app: AnthemApp, track: TrackInfo): TagOverride? =
    ((app.prefs.value as PrefsRepository).tagEdits.value as Map<*, *>)[track.id]?.let { (it as TagEdit).tags }

/**
 * A track's tags: kind 2 (the editor's) takes the edit the app keeps first; then the file's tags
 * where AudioTags reads its format (a blank one shows the library's); else the library's.
 */
class TagReadTask(private val helper: AudioTags, private val track: TrackInfo, private val stored: TagOverride?, private val kind: Int) :
    suspend (CoroutineScope) -> TrackTags {
    override suspend fun invoke(scope: CoroutineScope): TrackTags {
        if (kind == 2 && stored != null) {
            return TrackTags.of(stored)
        }
        if (AudioTags.isEligible(track)) {
            try {
                val file = helper.read(track)
                val shown = TrackTags.of(track)
                return (0 until 8).fold(file) { t, i -> if (t.field(i).isBlank()) t.with(i, shown.field(i)) else t }
            } catch (e: Exception) {
                // unreadable: what the library shows
            }
        }
        return TrackTags.of(track)
    }
}

/**
 * Writes one track: into the file where AudioTags can write its format (the app's edit for it
 * goes), else into the app's tag edits. Without write access it asks for it (NeedsPermission)
 * unless it has asked already (skipAccessCheck), in which case the app keeps the edit.
 */
class TagWriteTask(private val skipAccessCheck: Boolean, private val helper: AudioTags, private val track: TrackInfo, private val tags: TrackTags) :
    suspend (CoroutineScope) -> TagWriteResult {
    override suspend fun invoke(scope: CoroutineScope): TagWriteResult {
        val prefs = prefsOf(helper.context)
        if (!AudioTags.isEligible(track)) {
            prefs.put(track.id, tags.toOverride())
            return TagWriteResult.Kept
        }
        return try {
            helper.write(track, tags)
            if ((prefs.tagEdits.value as Map<*, *>).containsKey(track.id)) {
                prefs.remove(track.id)
            }
            TagWriteResult.Written
        } catch (e: SecurityException) {
            when {
                skipAccessCheck -> {
                    prefs.put(track.id, tags.toOverride())
                    TagWriteResult.Kept
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> TagWriteResult.NeedsPermission(
                    MediaStore.createWriteRequest(helper.context.contentResolver, listOf(contentUriOf(track.id))).intentSender)
                e is RecoverableSecurityException -> TagWriteResult.NeedsPermission(e.userAction.actionIntent.intentSender)
                else -> TagWriteResult.Failed
            }
        } catch (e: Exception) {
            TagWriteResult.Failed
        }
    }
}

/**
 * The write again once the user has answered MediaStore's write request (kind 0: the batched
 * request, 1: one track's), this time without asking first.
 */
class RetryTagWrite(
    private val request: TagEditRequest,
    private val tags: TrackTags,
    private val skipAccessCheck: Boolean,
    private val scope: CoroutineScope,
    private val progress: MutableState<Boolean>,
    private val helper: AudioTags,
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val app: AnthemApp,
    private val state: MutableState<(() -> Unit)?>,
    private val busy: MutableState<TagEditRequest?>,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        state.value = null
        val write = MediaTagWriteCoroutine(true, helper, request, tags, launcher, app, scope, state, progress, busy, context)
        scope.launch { write(this) }
    }
}

/**
 * The tag editor's first values (the main screen's effect, keyed on the request): one track's
 * tags, or what several tracks agree on.
 */
class TagLoad(private val app: AnthemApp, private val helper: AudioTags, private val request: TagEditRequest?,
              private val tags: MutableState<Any?>) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        tags.value = null
        val tracks = request?.tracks?.filterIsInstance<TrackInfo>()?.takeIf { it.isNotEmpty() } ?: return
        tags.value = withContext(Dispatchers.IO) {
            TrackTags.common(tracks.map { TagReadTask(helper, it, readStoredTags(app, it), 2).invoke(this) })
        }
    }
}
