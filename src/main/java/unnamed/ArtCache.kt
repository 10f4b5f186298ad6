package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.LruCache
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jaudiotagger.audio.AudioFileIO

/**
 * The art cache (AnthemApp's component 5): square bitmaps by track and size, made from the file's
 * embedded picture, or a plain placeholder disc when it has none.
 */
class ArtCache(private val context: Context) {
    @JvmField val entries = LruCache<String, ArtImage>(32)

    suspend fun load(track: TrackInfo, px: Int): ArtImage {
        val key = keyFor(track, px)
        entries.get(key)?.let { return it }
        val art = withContext(Dispatchers.IO) { ArtImage(embedded(track, px) ?: placeholder(px)) }
        entries.put(key, art)
        return art
    }

    private fun embedded(track: TrackInfo, px: Int): Bitmap? = runCatching {
        val bytes = AudioFileIO.read(File(track.data)).tag?.firstArtwork?.binaryData ?: return null
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { Bitmap.createScaledBitmap(it, px, px, true) }
    }.getOrNull()

    companion object {
        /** Kept, so jaudiotagger's logger stays quiet (a logger that nobody holds loses its level). */
        private val quiet = Logger.getLogger("org.jaudiotagger").apply { level = Level.OFF }

        @JvmStatic
        fun keyFor(track: TrackInfo, px: Int) = "${track.id}:$px"

        /** A dark square with a lighter disc in its middle. */
        fun placeholder(px: Int): Bitmap {
            val side = px.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.rgb(0x2A, 0x2A, 0x35))
            canvas.drawCircle(side / 2f, side / 2f, side * 0.3f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x8C, 0x6C, 0xFF) })
            return bitmap
        }
    }
}
