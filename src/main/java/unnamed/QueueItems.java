package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The scanned library. Its three names (QueueItems, LibrarySnapshot, MediaLibrary) form one chain,
 * so a MediaLibrary passes as any of them.
 */
public class QueueItems {
    /** TrackInfo in scan order. */
    public final List songs;
    /** The same tracks by id. */
    public final Map tracks;
    public final UnknownLabels labels;

    QueueItems(List songs, UnknownLabels labels) {
        this.songs = Collections.unmodifiableList(songs);
        LinkedHashMap<Long, TrackInfo> byId = new LinkedHashMap<>();
        for (Object song : songs) {
            byId.put(((TrackInfo) song).id, (TrackInfo) song);
        }
        this.tracks = Collections.unmodifiableMap(byId);
        this.labels = labels;
    }
}
