package unnamed;

/**
 * A published library. Its three names (QueueSource, LoadedState, LibraryLoaded) form one chain,
 * so a LibraryLoaded passes as any of them.
 */
public class QueueSource implements LibraryUiState {
    public final MediaLibrary library;
    /** How many scanned tracks the filters dropped. */
    public final int hidden;

    QueueSource(MediaLibrary library, int hidden) {
        this.library = library;
        this.hidden = hidden;
    }
}
