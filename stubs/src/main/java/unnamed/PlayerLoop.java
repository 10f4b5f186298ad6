// Stand-in for media3's ExoPlayerImplInternal, its HandlerWrapper (p) and message: the plain player needs no playback thread, so messages are dropped.
package unnamed;

public final class PlayerLoop {
    public final PlayerLoop p = this;

    public PlayerLoop b(int what, Object obj) {
        return this;
    }

    public void b() {
    }
}
