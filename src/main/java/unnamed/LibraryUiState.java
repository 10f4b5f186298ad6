package unnamed;

/** What the library tab shows: ScanLoading (no scan yet, or no permission) or a LibraryLoaded. */
public interface LibraryUiState {
}
