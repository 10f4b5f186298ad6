// Stand-in for media3's PlayerWrapper: a is the session's player.
package unnamed;

public class SessionPlayer {
    public final kg0 a;

    public SessionPlayer(kg0 player) {
        this.a = player;
    }
}
