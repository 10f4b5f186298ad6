/*
 * Returns waveform bytes for a track. It first looks in a 64-entry LRU cache keyed by track id. On
 * a miss it runs WaveformLoader on the IO dispatcher while holding a one-permit semaphore.
 */
package unnamed

import android.content.Context
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

class WaveformCache(
    val context: Context,
) {
    @JvmField val cache = LruCache<Long, ByteArray>(64)
    private val semaphore = Semaphore(1)

    suspend fun loadBytes(track: TrackInfo): ByteArray? {
        val key = track.id

        // A cache hit returns at once, without waiting for the semaphore.
        cache.get(key)?.let { return it }
        
        // one load at a time
        semaphore.acquire()

        try {
          return withContext(Dispatchers.IO) {
            WaveformLoader(this@WaveformCache, track).loadWaveform()
          }
        } finally {
          // Released in finally, so a failed or cancelled load still frees the permit for the next
          // caller.
          semaphore.release()
        }
    }
}
