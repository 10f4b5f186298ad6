package unnamed;

/** The detail screen (issue 9's; nothing yet). */
public final class SecondaryScreens {
    private SecondaryScreens() {
    }

    public static void detailScreen(PlaylistRepository repository, Long playingId, Action0 onClose, CompositionHandle c, int changed) {
    }
}
