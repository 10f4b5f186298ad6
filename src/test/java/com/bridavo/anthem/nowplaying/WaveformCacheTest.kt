/*
 * Checks how the waveform cache moves bytes between decoding, a disk file and memory, with
 * Robolectric's media shadows supplying the decoded audio. A decodable track is registered as a
 * raw PCM source plus a decoder that copies input to output. The cache's 160-byte result is
 * expected in a file named from the track id and key, and a file that is too short is not used.
 */
package com.bridavo.anthem.nowplaying

import android.app.Application
import android.media.MediaFormat
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.util.DataSource
import unnamed.WaveformCache
import unnamed.TrackInfo
import unnamed.TrackUris

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WaveformCacheTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val track = TrackInfo(7L, "T", "A", "Al", "AA", 1L, 2000L, 1, 1, 2024, "", "", "t.wav", "external",
        "audio/wav", 100L, 0L, 5L, "/music/t.wav")
    private val dir = File(app.cacheDir, "waveforms")

    /** A decodable track: 2 s of 8 kHz mono 16-bit PCM rising from silence to full scale. */
    private fun decodableTrack() {
        val pcm = ByteBuffer.allocate(32000).order(ByteOrder.nativeOrder())
        // This is a linear ramp: sample i is i × 32767 / 16000, so it is 0 at the start, 16383 at
        // i = 8000 and just under full scale at the end. 16000 samples at 8 kHz make 2 s.
        for (i in 0 until 16000) pcm.putShort((i * 32767L / 16000).toShort())
        val format = MediaFormat.createAudioFormat("audio/raw", 8000, 1)
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app, TrackUris.contentUri(track.id), null), format, pcm.array())
        ShadowMediaCodec.addDecoder("audio/raw", ShadowMediaCodec.CodecConfig(4096, 4096) { input, output -> output.put(input) })
    }

    @Test
    fun aWaveformIsWrittenToDiskAndReadBack() {
        dir.mkdirs()
        // A file for the same id under another key, which writing the new waveform is expected to
        // remove.
        val stale = File(dir, "7-old.bin").apply { writeBytes(ByteArray(160)) }
        decodableTrack()
        val bytes = runBlocking { WaveformCache(app).loadBytes(track) }!!
        val file = File(dir, "7-${track.key}.bin")
        assertArrayEquals(bytes, file.readBytes())
        assertEquals(160, bytes.size)
        // Because the ramp rises, the last waveform byte, read unsigned, must be larger than the
        // first.
        assertTrue((bytes[0].toInt() and 0xff) < (bytes[159].toInt() and 0xff))
        assertFalse(stale.exists())

        // A new cache (empty RAM) with nothing to decode reads the disk file; the RAM copy wins after.
        ShadowMediaExtractor.reset()
        val known = ByteArray(160) { it.toByte() }
        file.writeBytes(known)
        val cache = WaveformCache(app)
        assertArrayEquals(known, runBlocking { cache.loadBytes(track) })
        file.delete()
        // The file has been deleted, so this value can only come from the in-memory copy.
        assertArrayEquals(known, cache.cache.get(track.id))
    }

    @Test
    fun aShortOrMissingFileIsDecodedAgainAndNothingDecodableGivesNull() {
        dir.mkdirs()
        File(dir, "7-${track.key}.bin").writeBytes(ByteArray(12))
        assertNull(runBlocking { WaveformCache(app).loadBytes(track) })
    }
}
