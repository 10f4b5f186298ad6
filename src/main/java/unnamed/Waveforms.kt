package unnamed

import java.io.File
import java.io.FileFilter

/** WaveformLoader.kt's peak accumulator: the float half of ErrorRetryTracker (160 buckets). */
typealias WaveformAccumulator = ErrorRetryTracker

fun ErrorRetryTracker.add(peak: Float) = addSample(peak)

/** The disk cache files of one track, whatever their key: `<id>-*.bin`. */
class WaveformFileFilter(private val track: TrackInfo) : FileFilter {
    override fun accept(file: File) = file.name.startsWith("${track.id}-") && file.name.endsWith(".bin")
}
