/*
 * The library tab composes a header row, then chooses one of three bodies. With no QueueSource
 * state it shows a scanning or permission message. With an opened collection it shows that
 * collection's tracks under collectionHeader. Otherwise it shows the tabs. The tabs read the
 * chosen tab, the song sort and the grid set from AppSettings, and each click writes back to those
 * settings. Every branch sits in a replace group whose key is a base plus an offset, so switching
 * branches replaces the content instead of reusing it.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * The library tab (UiHelpers.libraryScreen): a header (title, status chip, search and setup), then
 * the opened collection with its tracks, or the library's tabs (songs with their sort, albums,
 * artists, genres as grids or lists, playlists). Before the first scan it asks for the audio
 * permission when that is missing.
 */
public final class LibraryScreen {
    /**
     * Indexed by LibraryTab.ordinal(), so this order must match the enum's declared order.
     */
    static final int[] TABS = {R.string.library_songs, R.string.library_albums, R.string.library_artists, R.string.library_genres,
            R.string.library_playlists};
    /**
     * Indexed by SongSort.ordinal(), so this order must match the enum's declared order.
     */
    static final int[] SORTS = {R.string.sort_title, R.string.sort_artist, R.string.sort_album, R.string.sort_date_added};

    private LibraryScreen() {
    }

    public static void render(LibraryUiState state, PlaylistRepository repository, LibraryCollection opened, Long playingId, String status,
            Action0 onStatus, Action0 onSearch, Action0 onSetup, Action0 onPermission, Action0 onNewPlaylist, Action0 onOpenDocument,
            Action1 onRename, Action1 onDelete, Action1 onSelect, CompositionHandle c, int changed) {
        AudioShareHelper helper = (AudioShareHelper) c.consume(AppLocal.APP);
        TypographyHolder type = (TypographyHolder) c.consume(TypographyLocal.TYPOGRAPHY);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Widgets.column(c, new Elements.Fill(1f, true, true), Arrangements.TOP, NodeSetters.START, () -> {
            Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(16, 8, 8, 8)), Arrangements.START,
                    NodeSetters.CENTER_VERTICALLY, () -> {
                        TextKit.text(StringResources.get(R.string.tab_library, c), new WeightModifier(1f, true), type.heading, c);
                        LazyLists.statusChip(status, onStatus::invoke, c, 0);
                        Surfaces.button(StringResources.get(R.string.search, c), onSearch::invoke, null, true, ThemeColor.UNSPECIFIED, c);
                        Surfaces.button(StringResources.get(R.string.setup, c), onSetup::invoke, null, true, ThemeColor.UNSPECIFIED, c);
                    });
            // opened only counts once state is a QueueSource; before that, branch 0 is shown even
            // if a collection is open.
            int shown = !(state instanceof QueueSource) ? 0 : opened != null ? 1 : 2;
            // Adding shown to the key gives each branch its own group; c.end below closes it.
            c.startReplaceGroup(-520477100 + shown);
            if (shown == 0) {
                // The permission is checked again on each recomposition; when granted, the
                // scanning text appears and no button is shown.
                boolean granted = AppUtils.checkPermissionCompat(context, MediaScanner.AUDIO_PERMISSION) == PackageManager.PERMISSION_GRANTED;
                Widgets.column(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(24, 24, 24, 24)), Arrangements.spacedBy(16),
                        NodeSetters.CENTER_HORIZONTALLY, () -> {
                            TextKit.text(StringResources.get(granted ? R.string.scanning : R.string.permission_body, c), null, type.body, c);
                            c.startReplaceGroup(granted ? -520477090 : -520477089);
                            if (!granted) {
                                Surfaces.button(StringResources.get(R.string.allow_access, c), onPermission::invoke, null, true,
                                        ((AppColors) c.consume(ColorsLocal.COLORS)).primary, c);
                            }
                            c.end(false);
                        });
            } else if (shown == 1) {
                // The collection's header goes in as the list's first item, followed by its tracks
                // with row kind 1.
                list(c, new ListItemsContent(opened.items, header(c, () -> collectionHeader(opened, helper, onRename, onDelete, type, c)), helper, 1));
            } else {
                tabs(((QueueSource) state).library, helper, repository, onNewPlaylist, onRename, onDelete, type, c);
            }
            c.end(false);
        });
    }

    /**
     * Every header uses the same fixed key, and body runs during composition.
     */
    static CacheKey header(CompositionHandle c, Runnable body) {
        return new CacheKey(1559301306, (BinaryFunction) (c2, ch) -> {
            body.run();
            return Unit.INSTANCE;
        }, true);
    }

    /**
     * The weight lets the list take the height left below the header row.
     */
    static void list(CompositionHandle c, DrawLambda content) {
        LazyLists.lazyColumn(0, 2, null, null, null, null, content, c, null, new WeightModifier(1f, true), null, true);
    }

    /** Back, the collection's title and size, Play, and the collection menu. */
    static void collectionHeader(LibraryCollection opened, AudioShareHelper helper, Action1 onRename, Action1 onDelete, TypographyHolder type,
            CompositionHandle c) {
        AppSettings settings = helper.app.getSettings();
        // A one-element list makes RowContent draw a single row for the opened collection, with
        // kind 2 for a playlist and 1 for anything else.
        List menu = new ArrayList();
        menu.add(opened);
        RowContent rows = new RowContent(menu, helper, opened.kind == FolderGroup.Playlist ? 2 : 1, onRename, onDelete);
        Widgets.column(c, new Elements.Fill(1f, true, false), Arrangements.TOP, NodeSetters.START, () -> {
            Widgets.row(c, new Elements.Padding(8, 0, 8, 0), Arrangements.spacedBy(8), NodeSetters.CENTER_VERTICALLY, () -> {
                Surfaces.button(StringResources.get(R.string.back, c), () -> {
                    // Back only clears the settings' open group.
                    settings.setOpenGroup(null);
                    return Unit.INSTANCE;
                }, null, true, ThemeColor.UNSPECIFIED, c);
                Surfaces.button(StringResources.get(R.string.play, c), () -> {
                    // Play starts at index 0 of the collection's items, and the button is disabled
                    // when there are none.
                    helper.playFrom(0, opened.items);
                    return Unit.INSTANCE;
                }, null, !opened.items.isEmpty(), ThemeColor.UNSPECIFIED, c);
            });
            // This draws that single row at index 0.
            rows.invoke(null, 0, c, 0);
        });
    }

    /** The library's tabs and the chosen one's list. */
    static void tabs(MediaLibrary library, AudioShareHelper helper, PlaylistRepository repository, Action0 onNewPlaylist, Action1 onRename, Action1 onDelete,
            TypographyHolder type, CompositionHandle c) {
        AppSettings settings = helper.app.getSettings();
        // The chosen tab is read straight from the settings value, and the tab and list below
        // follow it.
        LibraryTab current = (LibraryTab) settings.libraryTab.getValue();
        Widgets.row(c, new Elements.Padding(8, 0, 8, 0), Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> {
            for (LibraryTab tab : LibraryTab.values()) {
                // The current tab gets the Selected modifier and the label style; a click writes
                // the tab to the settings.
                Widgets.box(c, Widgets.then(new Elements.Selected(tab == current), RowContent.click(() -> settings.setLibraryTab(tab)),
                        new Elements.Padding(12, 8, 12, 8)), NodeSetters.CENTER, false,
                        () -> TextKit.text(StringResources.get(TABS[tab.ordinal()], c), null, tab == current ? type.label : type.bodySmall, c));
            }
        });
        // The key is offset by the tab's ordinal, so each tab gets a separate group; c.end closes
        // it.
        c.startReplaceGroup(-1602937003 + current.ordinal());
        if (current == LibraryTab.Songs) {
            SongSort sort = (SongSort) settings.songSort.getValue();
            // The list is copied so that sorting does not reorder library.songs itself.
            List<TrackInfo> songs = new ArrayList<>(library.songs);
            songs.sort(order(sort));
            // Each tap moves to the next sort and wraps around: with four values, ordinal 3 gives
            // (3 + 1) % 4 = 0.
            SongSort next = SongSort.values()[(sort.ordinal() + 1) % SongSort.values().length];
            list(c, new ListItemsContent(songs, header(c, () -> Surfaces.button(StringResources.format(R.string.sort_by,
                    new Object[]{StringResources.get(SORTS[sort.ordinal()], c)}, c), () -> {
                        settings.setSongSort(next);
                        return Unit.INSTANCE;
                    }, new Elements.Padding(8, 0, 0, 0), true, ThemeColor.UNSPECIFIED, c)), helper, 1));
        } else if (current == LibraryTab.Playlists) {
            // The playlists are collected as state, so a new or renamed playlist recomposes the
            // list.
            List playlists = (List) StateUtils.collectAsState(helper.app.getPlaylists().playlists, c).getValue();
            List collections = new ArrayList();
            for (Object p : playlists) {
                // Each playlist is turned into a LibraryCollection through EntryMapper with the
                // repository.
                collections.add(EntryMapper.fromGroup((Playlist) p, repository));
            }
            list(c, scope -> {
                // The "New playlist" row is always the first item and runs onNewPlaylist when
                // clicked.
                LazyScope.addItem((LazyScope) scope, new CacheKey(-1602937010, new HeaderContent(onNewPlaylist, 1), true));
                ((LazyScope) scope).addItems(collections.size(), new IndexedLookup(12, new KeyFactory(8), collections),
                        new IndexedListMapper(7, collections), new CacheKey(2039820996, new RowContent(collections, helper, 2, onRename, onDelete), true));
                return Unit.INSTANCE;
            });
        } else {
            // Songs and Playlists are handled above, so the remaining tab here (Genres) falls to
            // the third list.
            ObservedValue source = current == LibraryTab.Albums ? repository.firstKindCollections
                    : current == LibraryTab.Artists ? repository.secondKindCollections : repository.thirdKindCollections;
            List collections = (List) source.getValue();
            CacheKey count = header(c, () -> TextKit.text(StringResources.format(R.string.count, new Object[]{collections.size()}, c),
                    new Elements.Padding(16, 4, 16, 4), type.caption, c));
            // Tabs listed in gridTabs show a grid with 150-unit cells (item kind 0); the others
            // show a list (item kind 1).
            if (((Set) settings.gridTabs.getValue()).contains(current)) {
                LazyLists.lazyGrid(0, 150f, new WeightModifier(1f, true), null, new ListItemsContent(collections, count, helper, 0), c, 0);
            } else {
                list(c, new ListItemsContent(collections, count, helper, 1));
            }
        }
        c.end(false);
    }

    /**
     * Titles compare case-insensitively. Artist and Album break ties with ALBUM_ORDER, and
     * DateAdded sorts newest first by negating the value: dateAdded 200 becomes -200, which sorts
     * before -100, and ties fall back to title.
     */
    static Comparator<TrackInfo> order(SongSort sort) {
        Comparator<TrackInfo> title = Comparator.comparing(t -> t.title, String.CASE_INSENSITIVE_ORDER);
        switch (sort) {
            case Artist:
                return Comparator.<TrackInfo, String>comparing(t -> t.artist, String.CASE_INSENSITIVE_ORDER).thenComparing(PlaylistRepository.ALBUM_ORDER);
            case Album:
                return Comparator.<TrackInfo, String>comparing(t -> t.album, String.CASE_INSENSITIVE_ORDER).thenComparing(PlaylistRepository.ALBUM_ORDER);
            case DateAdded:
                return Comparator.<TrackInfo>comparingLong(t -> -t.dateAdded).thenComparing(title);
            default:
                return title;
        }
    }
}
