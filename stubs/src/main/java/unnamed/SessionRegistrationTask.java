// Stand-in for media3's session add (kind 0) and remove (kind 1) tasks: the notification manager takes the session, and the session's changes refresh the notification.
package unnamed;

import com.bridavo.anthem.playback.PlaybackService;

public final class SessionRegistrationTask implements Runnable {
    public final PlaybackService service;
    public final MediaSession session;
    public final int kind;

    public SessionRegistrationTask(PlaybackService service, MediaSession session, int kind) {
        this.service = service;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        MediaNotificationManager manager = service.getMediaNotificationManager(null);
        if (kind == 0) {
            manager.addSession(session);
            session.impl.serviceListener = () -> service.tryUpdateForeground(session, false);
        } else {
            manager.removeSession(session);
            session.impl.serviceListener = null;
        }
    }
}
