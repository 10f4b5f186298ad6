// Stand-in for media3's Player.Listener under the app's renamed callbacks.
package unnamed;

public interface PlayerEventListener {
    /** onIsPlayingChanged. */
    default void onActiveChanged(boolean active) {
    }

    /** onEvents: once after every change. */
    default void onPlayerEvents(PlayerHandle player, PlayerEvents events) {
    }

    /** onPlayWhenReadyChanged, arguments swapped: reason 1 user request, 5 end of media item. */
    default void onFlagChanged(int reason, boolean enabled) {
    }

    /** onPlaybackStateChanged: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onStateChanged(int state, StateDetails details) {
    }
}
