package unnamed;

import com.bridavo.anthem.R;

import java.util.List;

/**
 * The main screen's dialogs. The player-options dialog (issue 9) and the tag editor's dialog
 * (issue 11) belong to the screens that fill them; until then they show nothing.
 */
public final class Dialogs {
    private Dialogs() {
    }

    /** Add to playlist: pick one of the playlists, or make a new one from the tracks. */
    public static void trackPickerDialog(int count, List playlists, Action1 onPick, Action0 onNew, Action0 onDismiss, CompositionHandle c, int changed) {
        LayoutComposables.itemList(count, playlists, onPick, onNew, onDismiss, c, changed);
    }

    /** A name for a new playlist or a playlist's new name. */
    public static void nameInputDialog(String title, String initial, Action1 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
        LayoutComposables.textEntry(title, initial, onConfirm, onDismiss, c, changed);
    }

    public static void confirmationDialog(String title, String body, String confirmLabel, Action0 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
        Sheets.alertDialog(onDismiss::invoke, title, new CacheKey(-1963244012, (BinaryFunction) (c2, ch) -> {
            TextKit.text(body, null, TextStyleHolder.DEFAULT, c);
            return UnitValue.INSTANCE;
        }, true), confirmLabel, onConfirm::invoke, true, StringResources.get(R.string.cancel, c), c, 0);
    }

    /** Hide folder: confirming hands on the track's folder. */
    public static void trackDialog(TrackInfo track, Action1 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
        String folder = PathUtils.normalizePath(track.relativePath);
        confirmationDialog(StringResources.get(R.string.hide_folder_title, c), StringResources.format(R.string.hide_folder_body, new Object[]{folder}, c),
                StringResources.get(R.string.hide, c), () -> onConfirm.invoke(folder), onDismiss, c, changed);
    }

    public static void playerOptionsDialog(Action0 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
    }

    public static void filterDialog(FilterOptions options, boolean shared, boolean writable, boolean busy, BinaryFunction onConfirm, Action0 onDismiss,
            CompositionHandle c, int changed) {
    }
}
