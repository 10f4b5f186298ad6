package unnamed;

/** A name of LibraryLoaded (MainActivity reads it so). */
public class LoadedState extends QueueSource {
    LoadedState(MediaLibrary library, int hidden) {
        super(library, hidden);
    }
}
