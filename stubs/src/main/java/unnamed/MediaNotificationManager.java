// Stand-in for media3's MediaNotificationManager: posts notification 1001 through its provider and starts and stops the foreground.
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.bridavo.anthem.playback.PlaybackService;

import java.util.HashMap;

public final class MediaNotificationManager {
    public final PlaybackService mediaSessionService;
    public DefaultMediaNotificationProvider provider;
    public final DefaultActionFactory actionFactory;
    public final NotificationManagerCompat notificationManagerCompat;
    public int totalNotificationCount;
    public Notification mediaNotification;
    public boolean startedInForeground;
    final HashMap<MediaSession, MediaController> controllers = new HashMap<>();

    public MediaNotificationManager(PlaybackService service, DefaultMediaNotificationProvider provider, DefaultActionFactory actionFactory) {
        this.mediaSessionService = service;
        this.provider = provider;
        this.actionFactory = actionFactory;
        this.notificationManagerCompat = new NotificationManagerCompat(service);
    }

    /** The controller connected to a session. */
    public MediaController getConnectedControllerForSession(MediaSession session) {
        // A controller is made on demand when none is stored, whereas media3 gives null for a
        // session it has no finished connection to.
        return controllers.computeIfAbsent(session, s -> new MediaController(mediaSessionService, s));
    }

    /** Whether some session's player is ready (or loading) and playing, or asked to start paused. */
    public boolean shouldRunInForeground(boolean startInForegroundWhenPaused) {
        for (Object session : mediaSessionService.getSessionList()) {
            MediaPlayerEngine player = ((MediaSession) session).impl.playerWrapper.player;
            if ((player.playRequested || startInForegroundWhenPaused) && (player.state == 2 || player.state == 3)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the player has items and is not idle. */
    public boolean shouldShowNotification(MediaSession session) {
        MediaPlayerEngine player = session.impl.playerWrapper.player;
        return !session.impl.isReleased() && !player.playlist.isEmpty() && player.state != 1;
    }

    public void addSession(MediaSession session) {
        getConnectedControllerForSession(session);
    }

    public void removeSession(MediaSession session) {
        MediaController controller = controllers.remove(session);
        if (controller != null) {
            controller.release();
        }
    }

    /** updateNotificationInternal: in the foreground while it must run there, else posted and out of the foreground. */
    public void show(MediaSession session, Notification notification, boolean foreground) {
        mediaNotification = notification;
        if (foreground) {
            mediaSessionService.startForegroundService(new Intent(mediaSessionService, mediaSessionService.getClass()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mediaSessionService.startForeground(1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                mediaSessionService.startForeground(1001, notification);
            }
            startedInForeground = true;
        } else {
            notificationManagerCompat.mNotificationManager.notify(1001, notification);
            mediaSessionService.stopForeground(Service.STOP_FOREGROUND_DETACH);
            startedInForeground = false;
        }
    }
}
