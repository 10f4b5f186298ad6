// Stand-in for media3's MediaNotification.Provider.Callback of one notification update: its sequence number and session.
package unnamed;

public final class NotificationProviderCallback {
    public final MediaNotificationManager manager;
    public final int sequence;
    public final MediaSession session;

    public NotificationProviderCallback(MediaNotificationManager manager, int sequence, MediaSession session, int kind) {
        this.manager = manager;
        this.sequence = sequence;
        this.session = session;
    }
}
