package unnamed;

/** The library state before a scan has published, and while the audio permission is missing. */
public final class ScanLoading implements LibraryUiState {
    public static final ScanLoading INSTANCE = new ScanLoading();

    private ScanLoading() {
    }
}
