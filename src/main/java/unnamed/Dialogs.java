package unnamed;

import com.bridavo.anthem.R;

import java.util.List;

import kotlin.Unit;

/**
 * The main screen's dialogs. The player-options dialog is the sleep timer's.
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
            return Unit.INSTANCE;
        }, true), confirmLabel, onConfirm::invoke, true, StringResources.get(R.string.cancel, c), c, 0);
    }

    /** Hide folder: confirming hands on the track's folder. */
    public static void trackDialog(TrackInfo track, Action1 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
        String folder = PathUtils.normalizePath(track.relativePath);
        confirmationDialog(StringResources.get(R.string.hide_folder_title, c), StringResources.format(R.string.hide_folder_body, new Object[]{folder}, c),
                StringResources.get(R.string.hide, c), () -> onConfirm.invoke(folder), onDismiss, c, changed);
    }

    public static void playerOptionsDialog(Action0 onConfirm, Action0 onDismiss, CompositionHandle c, int changed) {
        SleepTimerDialog.render(onConfirm, onDismiss, c);
    }

    private static final int[] TAG_LABELS = {R.string.tag_title, R.string.tag_artist, R.string.tag_album, R.string.tag_album_artist,
            R.string.tag_track, R.string.tag_disc, R.string.tag_date, R.string.tag_genre};

    /**
     * The tag editor: the eight fields (only the shared ones for a collection) once options (the
     * TrackTags read for the request) is there; Save hands on the edited tags, Cancel dismisses.
     * writable says whether any track's file takes them; busy, that a write is running.
     */
    public static void filterDialog(FilterOptions options, boolean shared, boolean writable, boolean busy, BinaryFunction onConfirm, Action0 onDismiss,
            CompositionHandle c, int changed) {
        boolean fresh = c.changed(options);
        Object kept = c.rememberedValue();
        if (fresh || kept == RememberSentinel.EMPTY) {
            kept = StateUtils.mutableStateOf(options);
            c.updateRememberedValue(kept);
        }
        ObservedState edited = (ObservedState) kept;
        TrackTags tags = (TrackTags) edited.getValue();
        Sheets.alertDialog(onDismiss::invoke, StringResources.get(R.string.edit_details, c), new CacheKey(-1268503301, (BinaryFunction) (c2, ch) -> {
            c.startReplaceGroup(tags == null ? -1268503302 : -1268503303);
            if (tags == null) {
                TextKit.text(StringResources.get(R.string.tags_reading, c), null, TextStyleHolder.DEFAULT, c);
            }
            for (int i : tags == null ? new int[0] : shared ? TrackTags.SHARED : new int[]{0, 1, 2, 3, 4, 5, 6, 7}) {
                TextFields.textField(tags.field(i), v -> {
                    edited.setValue(((TrackTags) edited.getValue()).with(i, (String) v));
                    return Unit.INSTANCE;
                }, new Elements.Fill(1f, true, false), StringResources.get(TAG_LABELS[i], c), true, c, 0);
            }
            c.end(false);
            if (!writable || busy) {
                TextKit.text(StringResources.get(busy ? R.string.tags_saving : R.string.tags_kept_note, c), null, TextStyleHolder.DEFAULT, c);
            }
            return Unit.INSTANCE;
        }, true), StringResources.get(R.string.save, c), () -> onConfirm.invoke(edited.getValue(), false), tags != null && !busy,
                StringResources.get(R.string.cancel, c), c, 0);
    }
}
