package unnamed;

import java.util.List;

/** A name of MediaLibrary (PlaybackService reads it so). */
public class LibrarySnapshot extends QueueItems {
    LibrarySnapshot(List songs, UnknownLabels labels) {
        super(songs, labels);
    }
}
