/*
 * Draws one item of a library list by position: a track becomes a row whose tap plays the list
 * from that index, and a collection becomes a row or grid tile whose tap makes it the settings'
 * open group. Both get an overflow menu that MenuActions builds from extra items chosen here, and
 * mode picks the collection layout and extras.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.anthem.R;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * A library row (an item of ListItemsContent): a track plays the list from it; a collection
 * opens. Each has its menu (MenuActions' track or collection menu; in an open playlist a track's
 * adds remove). Mode 0 draws collections as grid tiles, 1 as rows, 2 as playlist rows (their menu
 * adds rename and delete).
 */
public final class RowContent implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final List items;
    public final AudioShareHelper helper;
    public final int mode;
    public final Action1 onRename;
    public final Action1 onDelete;

    public RowContent(List items, AudioShareHelper helper, int mode) {
        this(items, helper, mode, null, null);
    }

    /**
     * onRename and onDelete are only invoked in mode 2; the three-argument constructor leaves them
     * null.
     */
    public RowContent(List items, AudioShareHelper helper, int mode, Action1 onRename, Action1 onDelete) {
        this.items = items;
        this.helper = helper;
        this.mode = mode;
        this.onRename = onRename;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object scope, Object indexArg, Object composer, Object changed) {
        CompositionHandle c = (CompositionHandle) composer;
        int index = ((Number) indexArg).intValue();
        Object item = items.get(index);
        TypographyHolder type = (TypographyHolder) c.consume(TypographyLocal.TYPOGRAPHY);
        // Items other than TrackInfo are cast to LibraryCollection, so a list holds only these two
        // types.
        if (item instanceof TrackInfo) {
            TrackInfo track = (TrackInfo) item;
            Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            OpenGroup open = (OpenGroup) helper.app.getSettings().openGroup.getValue();
            List extras = null;
            // A null openGroup means no collection is open, so only a track inside an open
            // playlist gets the remove item.
            if (open != null && open.group == FolderGroup.Playlist) {
                // The view shows the entries the library holds, in order: sorted so, a position is the entry's.
                Map tracks = ((QueueSource) helper.app.getLibrary().mediaFlow.getValue()).library.tracks;
                // The comparator ranks ids the library holds as 0 and missing ones as 1; the
                // remove action is given this row's index.
                Func1 remove = new MultiCaseSuspendLambda(helper, new PlaylistRef(open.key),
                        new SortSettings(Comparator.comparingInt(id -> tracks.containsKey(id) ? 0 : 1)), 19);
                extras = List.of(new MenuItem(() -> remove.invoke(index), StringResources.get(R.string.remove_from_playlist, c)));
            }
            List menu = MenuActions.buildTrackMenu(helper, context, track, extras, (Composer) c, 0, extras == null ? 8 : 0);
            // The subtitle joins artist and album with a middle dot after dropping blanks: artist
            // "A" and album "" give "A", and both blank give an empty string.
            row(c, () -> helper.playFrom(index, items), track.title, String.join(" \u00b7 ", List.of(track.artist, track.album).stream()
                    .filter(s -> !s.isBlank()).toList()), menu, type, new Elements.Padding(16, 0, 0, 0));
            return Unit.INSTANCE;
        }
        LibraryCollection collection = (LibraryCollection) item;
        // Play is always the first extra; mode 2 then adds rename and delete, and the other modes
        // add edit details.
        ExtraItemList extras = new ExtraItemList(new MenuItem(new CallbackAction(helper, collection, 5), StringResources.get(R.string.play, c)));
        if (mode == 2) {
            extras.add(new MenuItem(() -> onRename.invoke(collection), StringResources.get(R.string.rename, c)));
            extras.add(new MenuItem(() -> onDelete.invoke(collection), StringResources.get(R.string.delete, c)));
        } else {
            extras.add(new MenuItem(new CallbackAction(helper, collection, 4), StringResources.get(R.string.edit_details, c)));
        }
        List menu = MenuActions.buildCollectionMenu(helper, collection, extras, (Composer) c, 0, 0);
        String count = StringResources.format(R.string.songs_count, new Object[]{collection.items.size()}, c);
        // Opening only stores the collection's kind and id in settings; the open group is read
        // back from there, as the track branch above does.
        Runnable open = () -> helper.app.getSettings().setOpenGroup(new OpenGroup(collection.kind, collection.id));
        // Mode 0 stacks a square, rounded, surface-colored tile that also opens on tap above an
        // unpadded title row; modes 1 and 2 draw only the padded row.
        if (mode == 0) {
            long surface = ((AppColors) c.consume(ColorsLocal.COLORS)).surface;
            Widgets.column(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(8, 8, 8, 8)), Arrangements.TOP, NodeSetters.START, () -> {
                Widgets.box(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Aspect(1f), new Elements.Clip(Shapes.rounded(8)),
                        new Elements.Background(surface, null, null), click(open)), NodeSetters.CENTER, false, null);
                row(c, open, collection.title, count, menu, type, null);
            });
        } else {
            row(c, open, collection.title, count, menu, type, new Elements.Padding(16, 0, 0, 0));
        }
        return Unit.INSTANCE;
    }

    /**
     * Adapts a Runnable to the clickable element, whose callback must return Unit.
     */
    static Elements.Click click(Runnable action) {
        return new Elements.Click(true, () -> {
            action.run();
            return Unit.INSTANCE;
        });
    }

    /** A clickable row: title over subtitle, then the menu button. */
    static void row(CompositionHandle c, Runnable onClick, String title, String subtitle, List menu, TypographyHolder type, Modifier padding) {
        // The row fills the width and the text column takes weight 1, so the menu button stays at
        // the end however long the title is.
        Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), click(onClick), padding), Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> {
            Widgets.column(c, new WeightModifier(1f, true), Arrangements.TOP, NodeSetters.START, () -> {
                TextKit.text(title, null, type.body, c);
                TextKit.text(subtitle, null, type.caption, c);
            });
            Surfaces.overflowMenu(menu, null, c, 0);
        });
    }
}
