/*
 * Groups the library's tracks three ways at construction, by album id, artist and genre, and
 * publishes each list of LibraryCollection as an observed value, while the track map is the
 * library's own. group buckets tracks by keyOf, titles each bucket, orders its tracks and then
 * sorts the buckets by title, ignoring case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The library's collections for the screens: albums (first), artists (second) and genres (third),
 * each sorted by title, and the tracks by id that playlists resolve through.
 */
public final class PlaylistRepository {
    /** An album's tracks: disc, then track number, then title. */
    public static final Comparator<TrackInfo> ALBUM_ORDER = Comparator.<TrackInfo>comparingInt(t -> t.discNumber)
            .thenComparingInt(t -> t.trackNumber).thenComparing(t -> t.title, String.CASE_INSENSITIVE_ORDER);

    public final ObservedValue firstKindCollections;
    public final ObservedValue secondKindCollections;
    public final ObservedValue thirdKindCollections;
    public final Map tracks;

    public PlaylistRepository(QueueItems library) {
        UnknownLabels labels = library.labels;
        List<TrackInfo> songs = library.songs;
        this.tracks = library.tracks;
        this.firstKindCollections = StateUtils.mutableStateOf(group(songs, FolderGroup.Album, labels));
        this.secondKindCollections = StateUtils.mutableStateOf(group(songs, FolderGroup.Artist, labels));
        this.thirdKindCollections = StateUtils.mutableStateOf(group(songs, FolderGroup.Genre, labels));
    }

    /** The key of the kind's collection that holds the track (album id, artist, genre). */
    public static String keyOf(TrackInfo track, FolderGroup kind) {
        return kind == FolderGroup.Album ? String.valueOf(track.albumId) : kind == FolderGroup.Artist ? track.artist : track.genre;
    }

    static List group(List<TrackInfo> songs, FolderGroup kind, UnknownLabels labels) {
        // A LinkedHashMap keeps keys in first-seen scan order, which the final title sort keeps
        // among equal titles because List.sort is stable.
        LinkedHashMap<String, List<TrackInfo>> byKey = new LinkedHashMap<>();
        for (TrackInfo track : songs) {
            String key = keyOf(track, kind);
            // Only genre drops a blank key; tracks with a blank album or artist still form a
            // collection.
            if (kind != FolderGroup.Genre || !key.isBlank()) {
                byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(track);
            }
        }
        ArrayList<LibraryCollection> out = new ArrayList<>();
        for (Map.Entry<String, List<TrackInfo>> e : byKey.entrySet()) {
            List<TrackInfo> items = e.getValue();
            TrackInfo first = items.get(0);
            // An album's title comes from its first track, since the key is the album id; two
            // albums with the same name but different ids stay apart.
            String title = kind == FolderGroup.Album ? first.album : e.getKey();
            if (title.isBlank()) {
                // Non-album kinds fall back to the artist label here, as blank genre keys never
                // reach this point.
                title = kind == FolderGroup.Album ? labels.album : labels.artist;
            }
            // Artist collections order tracks by album name, then by disc, track number and title.
            items.sort(kind == FolderGroup.Genre ? Comparator.comparing(t -> t.title, String.CASE_INSENSITIVE_ORDER)
                    : kind == FolderGroup.Album ? ALBUM_ORDER : Comparator.<TrackInfo, String>comparing(t -> t.album, String.CASE_INSENSITIVE_ORDER).thenComparing(ALBUM_ORDER));
            out.add(new LibraryCollection(kind, e.getKey(), title, Collections.unmodifiableList(items)));
        }
        out.sort(Comparator.comparing(c -> c.title, String.CASE_INSENSITIVE_ORDER));
        return out;
    }
}
