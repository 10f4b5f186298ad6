// Stand-in for media3's PlayerWrapper.
package unnamed;

public class SessionPlayer {
    public final ExoPlayerImpl player;

    public SessionPlayer(ExoPlayerImpl player) {
        this.player = player;
    }
}
