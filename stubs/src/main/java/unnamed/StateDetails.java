// Stand-in for the extra argument R8 gave media3's onPlaybackStateChanged; the player passes null.
package unnamed;

public final class StateDetails {
}
