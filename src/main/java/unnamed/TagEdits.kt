package unnamed

/** Tags the user set in the app; MediaScanner.applyTags lays them over the scanned ones. */
data class TagOverride(
    @JvmField val title: String,
    @JvmField val artist: String,
    @JvmField val album: String,
    @JvmField val albumArtist: String,
    @JvmField val trackNumber: String,
    @JvmField val discNumber: String,
    @JvmField val date: String,
    @JvmField val genre: String,
)

data class TagEdit(@JvmField val tags: TagOverride)
