package unnamed;

import java.util.List;

/** An album, artist, genre or playlist of the library: its kind, key, title and tracks. */
public final class LibraryCollection extends MenuTarget {
    public final FolderGroup kind;
    public final String id;
    public final String title;

    public LibraryCollection(FolderGroup kind, String id, String title, List items) {
        super(kind, items);
        this.kind = kind;
        this.id = id;
        this.title = title;
    }
}
