package unnamed;

import com.bridavo.anthem.R;

/**
 * NowPlayingUi's draw methods under the names PlaylistScreenContent calls: miniPlayer =
 * drawCompactPlayer, playingScreen = drawNowPlayingScreen, expandedPlayer = drawNowPlayingHeader.
 * Until NowPlayingUi compiles (the now-playing issue) they draw plain versions: the track's title
 * and the actions they are given.
 */
public final class PlayerViews {
    private PlayerViews() {
    }

    public static void miniPlayer(PlayerState state, TrackInfo track, Action0 onOpen, CompositionHandle c, int changed) {
        Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Click(true, onOpen::invoke), new Elements.Padding(16, 8, 16, 8)),
                Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> TextKit.text(track.title, new WeightModifier(1f, true), TextStyleHolder.DEFAULT, c));
    }

    public static void playingScreen(PlayerState state, TrackInfo track, String status, Action0 onStatus, Action0 onCarMode, Action0 onBrowse,
            CompositionHandle c, int changed) {
        c.startReplaceGroup(track == null ? -2061358093 : -2061358092);
        if (track == null) {
            Surfaces.emptyState(R.drawable.ic_disc, StringResources.get(R.string.nothing_playing, c), StringResources.get(R.string.nothing_playing_body, c),
                    StringResources.get(R.string.browse_library, c), onBrowse::invoke, c, 0, 0);
        } else {
            plain(track, R.string.car_mode, onCarMode, c);
        }
        c.end(false);
    }

    public static void expandedPlayer(PlayerState state, TrackInfo track, Action0 onExit, CompositionHandle c, int changed) {
        plain(track, R.string.exit_car_mode, onExit, c);
    }

    static void plain(TrackInfo track, int label, Action0 onAction, CompositionHandle c) {
        Widgets.column(c, new Elements.Padding(16, 16, 16, 16), Arrangements.spacedBy(8), NodeSetters.START, () -> {
            TextKit.text(StringResources.get(R.string.now_playing, c), null, TextStyleHolder.DEFAULT, c);
            TextKit.text(track != null ? track.title : "", null, TextStyleHolder.DEFAULT, c);
            Surfaces.button(StringResources.get(label, c), onAction::invoke, null, true, ThemeColor.UNSPECIFIED, c);
        });
    }
}
