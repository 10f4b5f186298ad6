// Stand-in for media3's Player.Events: the batch of changes onEvents reports.
package unnamed;

public final class PlayerEvents {
    public static final PlayerEvents ANY = new PlayerEvents();
}
