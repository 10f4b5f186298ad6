// Stand-in for media3's MediaNotification.Provider.Callback of one notification update: its sequence number and session.
package unnamed;

public final class wf0 {
    public final pg1 manager;
    public final int sequence;
    public final MediaSession session;

    public wf0(pg1 manager, int sequence, MediaSession session, int kind) {
        this.manager = manager;
        this.sequence = sequence;
        this.session = session;
    }
}
