// Stand-in for media3's PlayerWrapper: a is the session's player.
package unnamed;

public class SessionPlayer {
    public final ExoPlayerImpl a;

    public SessionPlayer(ExoPlayerImpl player) {
        this.a = player;
    }
}
