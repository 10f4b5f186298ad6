/*
 * Each recomposition rebuilds the results from scratch: the remembered query text is trimmed and
 * lower-cased, every track in repository.tracks is tested with matches, and the hits are sorted
 * and passed with a one-line summary header to LibraryScreen.list. The restart group's update
 * block lets the composer redraw this screen alone with the same arguments.
 */
package unnamed;

import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

/**
 * The detail screen (shown while the main screen's search state holds true): a search of the
 * library's tracks by title, artist or album. The playing track heads the results; a tap plays
 * the results from that row, and each row has the track menu. Back closes it.
 */
public final class SecondaryScreens {
    private SecondaryScreens() {
    }

    /**
     * The query must already be lower-cased, since only the fields are lowered here; it is a plain
     * substring test, so "bea" matches a title "Beat It". The first field that matches ends the
     * loop.
     */
    static boolean matches(TrackInfo track, String query) {
        for (String field : new String[]{track.title, track.artist, track.album}) {
            if (field.toLowerCase(Locale.ROOT).contains(query)) {
                return true;
            }
        }
        return false;
    }

    public static void detailScreen(PlaylistRepository repository, Long playingId, Action0 onClose, CompositionHandle c, int changed) {
        c.startRestartGroup(-1418633180);
        AudioShareHelper helper = (AudioShareHelper) c.consume(AppLocal.APP);
        TypographyHolder type = ScreenKit.type(c);
        // The query lives in remembered state so it survives recomposition; the text field's
        // callback writes it, which recomposes and refilters.
        ObservedState query = (ObservedState) Widgets.remember(c, () -> StateUtils.mutableStateOf(""));
        String text = (String) query.getValue();
        // A query of only spaces trims to empty, which skips the search: no rows, and the summary
        // falls back to the playing track.
        String q = text.trim().toLowerCase(Locale.ROOT);
        List<TrackInfo> results = new ArrayList<>();
        if (!q.isEmpty()) {
            for (Object track : repository.tracks.values()) {
                if (matches((TrackInfo) track, q)) {
                    results.add((TrackInfo) track);
                }
            }
        }
        // The sort below compares by reference, which works because the playing track and the
        // results both come from the same repository.tracks map.
        TrackInfo playing = playingId != null ? (TrackInfo) repository.tracks.get(playingId) : null;
        // The playing track sorts before everything, the rest by title ignoring case; if the
        // playing track is not among the hits, the order is by title alone.
        results.sort((a, b) -> a == playing ? -1 : b == playing ? 1 : a.title.compareToIgnoreCase(b.title));
        Widgets.column(c, new Elements.Fill(1f, true, true), Arrangements.TOP, NodeSetters.START, () -> {
            Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(8, 8, 16, 8)), Arrangements.spacedBy(8),
                    NodeSetters.CENTER_VERTICALLY, () -> {
                        Surfaces.button(StringResources.get(R.string.back, c), onClose::invoke, null, true, ThemeColor.UNSPECIFIED, c);
                        TextFields.textField(text, v -> {
                            query.setValue(v);
                            return Unit.INSTANCE;
                        }, new WeightModifier(1f, true), StringResources.get(R.string.search, c), true, c, 0);
                    });
            // Three cases: empty query gives the now-playing line (or nothing), no hits gives
            // no_results, otherwise the count, e.g. 3 hits gives songs_count with 3.
            String summary = q.isEmpty() ? (playing != null ? StringResources.format(R.string.now_playing_title, new Object[]{playing.title}, c) : "")
                    : results.isEmpty() ? StringResources.get(R.string.no_results, c) : StringResources.format(R.string.songs_count, new Object[]{results.size()}, c);
            LibraryScreen.list(c, new ListItemsContent(results, LibraryScreen.header(c,
                    () -> TextKit.text(summary, new Elements.Padding(16, 4, 16, 4), type.caption, c)), helper, 1));
        });
        c.endRestartGroup().updateBlock = (BinaryFunction) (c2, ch) -> {
            detailScreen(repository, playingId, onClose, (CompositionHandle) c2, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
