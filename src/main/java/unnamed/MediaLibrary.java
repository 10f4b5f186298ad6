/*
 * Wraps LibrarySnapshot and adds a no-argument constructor for an empty library with blank unknown
 * labels.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MediaLibrary extends LibrarySnapshot {
    /** The empty library. */
    public MediaLibrary() {
        this(Collections.emptyList(), new UnknownLabels("", ""));
    }

    public MediaLibrary(List songs, UnknownLabels labels) {
        super(songs, labels);
    }
}
