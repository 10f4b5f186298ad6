// Stand-in for media3's MediaNotificationManager: i service, q update sequence, r notification shown, s in foreground, k notification manager; posts notification 1001 through its provider and starts and stops the foreground.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.bridavo.anthem.playback.PlaybackService;

import java.util.HashMap;

public final class pg1 {
    public final PlaybackService i;
    public c9 provider;
    public final du helper;
    public final NotificationManagerCompat k;
    public int q;
    public Notification r;
    public boolean s;
    final HashMap<MediaSession, ud1> controllers = new HashMap<>();

    public pg1(PlaybackService service, c9 provider, du helper) {
        this.i = service;
        this.provider = provider;
        this.helper = helper;
        this.k = new NotificationManagerCompat(service);
    }

    /** The controller connected to a session. */
    public ud1 a(MediaSession session) {
        return controllers.computeIfAbsent(session, s -> new ud1(i, s));
    }

    /** shouldRunInForeground: some session's player is ready (or loading) and playing, or asked to start paused. */
    public boolean b(boolean startInForegroundWhenPaused) {
        for (Object session : i.getSessionList()) {
            MediaPlayerEngine player = ((MediaSession) session).impl.playerWrapper.player;
            if ((player.playRequested || startInForegroundWhenPaused) && (player.state == 2 || player.state == 3)) {
                return true;
            }
        }
        return false;
    }

    /** shouldShowNotification: the player has items and is not idle. */
    public boolean c(MediaSession session) {
        MediaPlayerEngine player = session.impl.playerWrapper.player;
        return !session.impl.isReleased() && !player.playlist.isEmpty() && player.state != 1;
    }

    public void addSession(MediaSession session) {
        a(session);
    }

    public void removeSession(MediaSession session) {
        ud1 controller = controllers.remove(session);
        if (controller != null) {
            controller.release();
        }
    }

    /** updateNotificationInternal: in the foreground while it must run there, else posted and out of the foreground. */
    public void show(MediaSession session, Notification notification, boolean foreground) {
        r = notification;
        if (foreground) {
            i.startForegroundService(new Intent(i, i.getClass()));
            if (Build.VERSION.SDK_INT >= 29) {
                i.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                i.startForeground(1001, notification);
            }
            s = true;
        } else {
            k.b.notify(1001, notification);
            i.stopForeground(Service.STOP_FOREGROUND_DETACH);
            s = false;
        }
    }
}
