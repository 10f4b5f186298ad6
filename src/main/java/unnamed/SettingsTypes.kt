package unnamed

/** The bottom tabs; the third is drawn as TabScreens.extraTab. Stored by name. */
enum class MainTab { Library, Playing, Settings }

/** The library's tabs. Stored by name. */
enum class LibraryTab {
    Songs, Albums, Artists, Genres, Playlists;

    companion object {
        @JvmField val entryList: List<LibraryTab> = entries
    }
}

enum class SongSort { Title, Artist, Album, DateAdded }

/** What the open collection is (PlaylistScreenContent reads it as CollectionKind). */
enum class FolderGroup {
    Album, Artist, Genre, Playlist;

    companion object {
        @JvmField val entryList: List<FolderGroup> = entries
    }
}

/** The opened collection: its kind and its key (album id, artist name, playlist id...). */
data class OpenGroup(@JvmField val group: FolderGroup, @JvmField val key: String)

/** How the now-playing art is drawn; its menu steps through ENTRIES. Stored by name. */
enum class ArtStyle {
    Record, Disc, Square;

    companion object {
        @JvmField val ENTRIES = EnumList(entries.toTypedArray())
    }
}
