package unnamed

/** Relative-path helpers for the library filters. Paths compare without case, as on shared storage. */
object PathUtils {
    /** Forward slashes, no blanks or slashes at the ends, no repeated slashes: " A\\B//C/ " -> "A/B/C". */
    @JvmStatic
    fun normalizePath(path: String): String =
        path.replace('\\', '/').trim().trim('/').replace(Regex("/+"), "/")

    /** True when the path is one of the folders or lies below one. */
    @JvmStatic
    fun isInFolders(relativePath: String, folders: Collection<*>): Boolean {
        val path = normalizePath(relativePath)
        return folders.any {
            val folder = normalizePath(it as String)
            folder.isNotEmpty() && (path.equals(folder, true) || path.startsWith("$folder/", true))
        }
    }

    /** Every folder on the way down: "A/B/" -> [A, A/B]. */
    @JvmStatic
    fun pathPrefixes(relativePath: String): ArrayList<String> {
        val parts = normalizePath(relativePath).split('/').filter { it.isNotEmpty() }
        return ArrayList(parts.indices.map { parts.subList(0, it + 1).joinToString("/") })
    }
}

/** Formats the library leaves out: voice notes, ringtones and MIDI. */
object ExcludedFormats {
    @JvmField
    val MIME_TYPES: Set<String> = setOf("audio/amr", "audio/amr-wb", "audio/3gpp", "audio/midi", "audio/x-midi", "audio/sp-midi")

    @JvmField
    val EXTENSIONS: Set<String> = setOf("amr", "awb", "3ga", "mid", "midi", "xmf", "rtttl", "imy", "ota")
}
