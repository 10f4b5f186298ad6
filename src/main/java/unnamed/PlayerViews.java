/*
 * Adapts the screens' draw calls to NowPlayingUi: each method turns its Action0 callbacks into
 * ClickAction and casts the composition handle to Composer, passing state, track and changed flags
 * through unchanged.
 */
package unnamed;

/**
 * NowPlayingUi's draw methods under the names PlaylistScreenContent calls: miniPlayer =
 * drawCompactPlayer, playingScreen = drawNowPlayingScreen, expandedPlayer = drawNowPlayingHeader.
 */
public final class PlayerViews {
    private PlayerViews() {
    }

    static ClickAction click(Action0 action) {
        // An action that already is a ClickAction, such as a PlayerMethodRef, passes as is; any
        // other is wrapped in a new one that calls its invoke.
        return action instanceof ClickAction a ? a : action::invoke;
    }

    public static void miniPlayer(PlayerState state, TrackInfo track, Action0 onOpen, CompositionHandle c, int changed) {
        NowPlayingUi.drawCompactPlayer(state, track, click(onOpen), (Composer) c, changed);
    }

    public static void playingScreen(PlayerState state, TrackInfo track, String status, Action0 onStatus, Action0 onCarMode, Action0 onBrowse,
            CompositionHandle c, int changed) {
        NowPlayingUi.drawNowPlayingScreen(state, track, status, click(onStatus), click(onCarMode), click(onBrowse), (Composer) c, changed);
    }

    public static void expandedPlayer(PlayerState state, TrackInfo track, Action0 onExit, CompositionHandle c, int changed) {
        NowPlayingUi.drawNowPlayingHeader(state, track, click(onExit), (Composer) c, changed);
    }
}
