// Stand-in for the extra argument the app's onPlaybackStateChanged takes; the player passes null.
package unnamed;

public final class StateDetails {
}
