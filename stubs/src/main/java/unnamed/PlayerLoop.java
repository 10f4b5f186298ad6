// Stand-in for media3's ExoPlayerImplInternal, its HandlerWrapper (handler) and message: the plain player needs no playback thread, so messages are dropped.
package unnamed;

public final class PlayerLoop {
    public final PlayerLoop handler = this;

    public PlayerLoop obtainMessage(int what, Object obj) {
        return this;
    }

    public void sendToTarget() {
    }
}
