/*
 * Produces a track's waveform bytes by trying an in-memory cache, then a file under the app cache
 * directory, and finally decoding the audio itself. loadWaveform runs that lookup order;
 * extractWaveform decodes with MediaExtractor and MediaCodec, reduces each decoded frame to its
 * peak absolute value across channels, and passes these peaks to WaveformAccumulator. A freshly
 * decoded result is written to disk, after deleting files that WaveformFileFilter accepts, and is
 * then put in memory. Decoding checks for coroutine cancellation on every loop pass, and the
 * finally block releases the codec and extractor.
 */
package unnamed

import android.content.Context
import android.media.AudioFormat
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File
import java.nio.ByteOrder
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.ensureActive

class WaveformLoader(
    private val cache: WaveformCache,
    private val params: TrackInfo
) {
    /**
     * Returns null only when both caches miss and extraction fails. Any non-null result ends up in
     * the memory cache.
     */
    suspend fun loadWaveform(): ByteArray? {
        val context = cache.context
        val mem = cache.cache
        val trackId = params.id

        // 1) RAM
        mem.get(trackId)?.let { return it }

        // 2) Disk
        val dir = File(context.cacheDir, "waveforms")
        if (!dir.exists()) dir.mkdirs()
        // The name combines the id and params.key, so a different key misses this file even when
        // the id is unchanged.
        val file = File(dir, "$trackId-${params.key}.bin")

        // A read exception or a size other than 160 gives null here, which sends control on to
        // extraction.
        var samples: ByteArray? = if (file.exists()) {
            // Only a complete 160-bin waveform counts as a hit
            file.runCatching { readBytes() }.getOrNull()?.takeIf { it.size == 160 }
        } else null

        // 3) Extract; store results
        if (samples == null) {
            samples = extractWaveform(context, trackId)
            if (samples != null) {
                // Disk write failures are ignored; the waveform is still returned and kept in RAM
                runCatching {
                    dir.mkdirs()
                    // Matching files are deleted before the new file is written. Any exception in
                    // this block is swallowed by runCatching.
                    dir.listFiles(
                        WaveformFileFilter(params)
                    )?.forEach { it.delete() }

                    file.outputStream().use { it.write(samples) }
                }
            }
        }

        // 4) Cache for later
        if(samples != null) mem.put(trackId, samples)
        return samples
    }

    /**
     * Decodes the track's audio with MediaExtractor + MediaCodec and feeds the peak amplitude of
     * every frame into a [WaveformAccumulator]. Returns the accumulated bytes, or null when there
     * is no audio track, decoding fails or the decoder stops producing output.
     */
    private suspend fun extractWaveform(context: Context, trackId: Long): ByteArray? {
        val extractor = MediaExtractor()
        var codec: MediaCodec? = null
        try {
            extractor.setDataSource(context, TrackUris.contentUri(trackId), null)
            // If no track's MIME starts with "audio/", null is returned, and the finally block
            // still releases the extractor.
            val trackIdx = (0 until extractor.trackCount).firstOrNull { i ->
                extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") ?: false
            } ?: return null
            val inFormat = extractor.getTrackFormat(trackIdx)
            extractor.selectTrack(trackIdx)

            val sampleRate = inFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            // This is a var because an output format change can report a different channel count.
            var channels = inFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            // When the container has no duration, params.durationMs is used. For example, 180000
            // ms becomes 180_000_000 µs, and at 44100 Hz estTotal = 7_938_000 frames.
            val durationUs = if (inFormat.containsKey(MediaFormat.KEY_DURATION))
                inFormat.getLong(MediaFormat.KEY_DURATION) else params.durationMs * 1000L
            val estTotal = (durationUs * sampleRate / 1_000_000L)
            val acc = WaveformAccumulator(estTotal)

            codec = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME)!!)
            codec.configure(inFormat, null, null, 0)
            codec.start()

            val info = MediaCodec.BufferInfo()
            // The scratch arrays only grow and are reused across buffers, so steady-state decoding
            // allocates nothing.
            var floatScratch = FloatArray(0)
            var shortScratch = ShortArray(0)

            var inEos = false
            // The decoder output is read as 16-bit PCM until a format change reports another
            // encoding.
            var encoding = AudioFormat.ENCODING_PCM_16BIT
            var idleSpins = 0

            while (true) {
                coroutineContext.ensureActive()
                if (!inEos) {
                    val inIdx = codec.dequeueInputBuffer(10_000L)
                    if (inIdx >= 0) {
                        val buf = codec.getInputBuffer(inIdx)!!
                        val n = extractor.readSampleData(buf, 0)
                        // A negative count means the extractor has no more samples. An empty
                        // buffer flagged END_OF_STREAM is queued once, and inEos stops further
                        // input.
                        if (n < 0) {
                            codec.queueInputBuffer(inIdx, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inEos = true
                        } else {
                            codec.queueInputBuffer(inIdx, 0, n, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }

                val outIdx = codec.dequeueOutputBuffer(info, 10_000L)
                when {
                    // The new channel count and encoding apply to every later output buffer.
                    outIdx == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                        val f = codec.outputFormat
                        channels = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                        encoding = if (f.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                            f.getInteger(MediaFormat.KEY_PCM_ENCODING)
                        } else AudioFormat.ENCODING_PCM_16BIT
                    }
                    outIdx >= 0 -> {
                        // Resetting the counter means only consecutive empty polls after end of
                        // input count toward the timeout.
                        idleSpins = 0
                        val outBuf = codec.getOutputBuffer(outIdx)!!
                        // The PCM in the buffer is read in the device's native byte order.
                        outBuf.order(ByteOrder.nativeOrder())
                        // The buffer is limited to info.offset..offset+size so the typed views
                        // cover only the decoded bytes.
                        outBuf.position(info.offset)
                        outBuf.limit(info.offset + info.size)
                        if (encoding == AudioFormat.ENCODING_PCM_FLOAT) {
                            val fb = outBuf.asFloatBuffer()
                            if (floatScratch.size < fb.remaining()) floatScratch = FloatArray(fb.remaining())
                            val count = fb.remaining()
                            fb.get(floatScratch, 0, count)
                            var i = 0
                            // Only whole frames are read, and a trailing partial frame is skipped.
                            // For example, stereo with count 1023 yields 511 peaks.
                            while (i + channels <= count) {
                                var peak = 0f
                                for (c in 0 until channels) peak = maxOf(peak, abs(floatScratch[i + c]))
                                acc.add(peak)
                                i += channels
                            }
                        } else {
                            val sb = outBuf.asShortBuffer()
                            if (shortScratch.size < sb.remaining()) shortScratch = ShortArray(sb.remaining())
                            val count = sb.remaining()
                            sb.get(shortScratch, 0, count)
                            var i = 0
                            while (i + channels <= count) {
                                var peak = 0
                                for (c in 0 until channels) peak = maxOf(peak, abs(shortScratch[i + c].toInt()))
                                // Dividing by 32768 maps 16-bit peaks into 0..1. For example,
                                // -32768 gives 1.0 and 16384 gives 0.5.
                                acc.add(peak / 32768f)
                                i += channels
                            }
                        }
                        // The buffer goes back to the codec before the end-of-stream check, so the
                        // final buffer is released as well.
                        codec.releaseOutputBuffer(outIdx, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                    }
                    outIdx == MediaCodec.INFO_TRY_AGAIN_LATER -> {
                        // No output and the input is exhausted: bail out after ~3s instead of spinning.
                        if (inEos && ++idleSpins > 300) return null
                    }
                }
            }
            return acc.toNormalizedBytes()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, such as a bad data source, a missing format key or a codec error,
            // gives null.
            return null
        } finally {
            // Each call is wrapped separately, so a failing stop() does not prevent release(), and
            // neither can stop the extractor from being released.
            runCatching { codec?.stop() }
            runCatching { codec?.release() }
            extractor.release()
        }
    }
}
