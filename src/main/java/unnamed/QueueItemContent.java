/*
 * Draws one row of the up-next list for a queue position: the position's track id is looked up in
 * the library, title and artist are shown in a column, and tapping the row asks the app's player
 * to skip to that position.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * An up-next row: the queued track's title and artist (the playing one as a title), and a tap plays
 * that queue item. The queue holds track ids, looked up in the library.
 */
public final class QueueItemContent implements Function4<Object, Object, Object, Object, Object> {
    public final List queue;
    public final QueueItems library;
    public final PlayerState state;
    public final AudioShareHelper holder;

    public QueueItemContent(List queue, QueueItems library, PlayerState state, AudioShareHelper holder) {
        this.queue = queue;
        this.library = library;
        this.state = state;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Object index, Object c, Object changed) {
        CompositionHandle composer = (CompositionHandle) c;
        int i = ((Number) index).intValue();
        // An id the library lacks gives null; then only the current row falls back to the player
        // state's title and artist, and other rows show empty text.
        TrackInfo track = (TrackInfo) library.tracks.get(queue.get(i));
        boolean current = i == state.queueIndex;
        String title = track != null ? track.title : current && state.title != null ? state.title : "";
        String artist = track != null ? track.artist : current && state.artist != null ? state.artist : "";
        TypographyHolder type = (TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY);
        // The lambda captures the position i, so the tap skips to this row's queue position, not
        // to a track id.
        Modifier row = PaddingModifiers.paddingSymmetric(Arrangements.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), true, null, null, () -> {
            holder.app.getPlayer().skipTo(i);
            return Unit.INSTANCE;
        }, 0), 16.0f, 8.0f);
        Layouts.node(composer, Layouts.columnPolicy(Arrangements.TOP, LayoutConstants.start), row, (cc, ch) -> {
            // The playing row uses the title style, the others the body style.
            TextKit.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, current ? type.title : type.body, (CompositionHandle) cc, 0, 0, 0xAD56);
            TextKit.text(artist, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, type.bodySmall, (CompositionHandle) cc, 0, 0, 0xAD56);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
