package unnamed;

import java.util.ArrayList;

/** A playlist as a library collection: its entries that the library holds, in order. */
public final class EntryMapper {
    private EntryMapper() {
    }

    public static LibraryCollection fromGroup(Playlist playlist, PlaylistRepository repository) {
        ArrayList tracks = new ArrayList();
        for (Object id : playlist.entries) {
            Object track = repository.tracks.get(id);
            if (track != null) {
                tracks.add(track);
            }
        }
        return new LibraryCollection(FolderGroup.Playlist, playlist.id, playlist.name, tracks);
    }
}
