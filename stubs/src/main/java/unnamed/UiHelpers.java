// Stand-in for Compose UI's Modifier.then and the window-insets padding elements.
package unnamed;

public class UiHelpers {
    /** windowInsetsPadding(statusBars): the host has no system bars over the content, so no padding. */
    public static final ModifierElement topInsets = new Elements.Padding(0, 0, 0, 0);
    /** windowInsetsPadding(navigationBars), as topInsets. */
    public static final ModifierElement bottomInsets = new Elements.Padding(0, 0, 0, 0);

    public static UiModifier then(Modifier outer, Modifier inner) {
        return (UiModifier) Modifiers.then(outer, inner);
    }

    /** The library tab (the app's LibraryScreen). */
    public static void libraryScreen(LibraryUiState state, PlaylistRepository repository, LibraryCollection opened, Long playingId, String status,
            Action0 onStatus, Action0 onSearch, Action0 onSetup, Action0 onPermission, Action0 onNewPlaylist, Action0 onOpenDocument,
            Action1 onRename, Action1 onDelete, Action1 onSelect, CompositionHandle c, int changed) {
        LibraryScreen.render(state, repository, opened, playingId, status, onStatus, onSearch, onSetup, onPermission, onNewPlaylist, onOpenDocument,
                onRename, onDelete, onSelect, c, changed);
    }
}
