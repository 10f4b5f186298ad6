package unnamed

/**
 * One song or video of the library, in the order MediaScanner's queries build it. Video ids are
 * negative (see MediaScanner.queryVideo).
 */
data class TrackInfo(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val albumArtist: String,
    @JvmField val albumId: Long,
    @JvmField val duration: Long,
    @JvmField val trackNumber: Int,
    @JvmField val discNumber: Int,
    @JvmField val year: Int,
    @JvmField val genre: String,
    @JvmField val relativePath: String,
    @JvmField val displayName: String,
    @JvmField val volumeName: String,
    @JvmField val mimeType: String,
    @JvmField val size: Long,
    @JvmField val dateAdded: Long,
    @JvmField val dateModified: Long,
    @JvmField val data: String,
) {
    /** The duration under the name the player and the waveform loader read. */
    @JvmField val durationMs: Long = duration

    /** Changes whenever the file does, so a cache entry made for an older file misses. */
    @JvmField val key: String = "${dateModified}_$size"

    companion object {
        /** A copy with the eight tag fields replaced; the mask (Kotlin's copy mask) is not read. */
        @JvmStatic
        fun withTags(track: TrackInfo, title: String, artist: String, album: String, albumArtist: String,
                     trackNumber: Int, discNumber: Int, year: Int, genre: String, mask: Int) =
            track.copy(title = title, artist = artist, album = album, albumArtist = albumArtist,
                trackNumber = trackNumber, discNumber = discNumber, year = year, genre = genre)
    }
}
