/*
 * The library tab's loaded state; both arguments go straight to LoadedState.
 */
package unnamed;

public final class LibraryLoaded extends LoadedState {
    public LibraryLoaded(MediaLibrary library, int hidden) {
        super(library, hidden);
    }
}
