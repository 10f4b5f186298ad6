// Stand-in for media3's DefaultActionFactory: notification actions as media-button intents to the service.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.view.KeyEvent;

public final class DefaultActionFactory {
    public final Service service;

    public DefaultActionFactory(Service service) {
        this.service = service;
    }

    public Notification.Action action(MediaSession session, int icon, CharSequence title, int keyCode) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setData(session.impl.sessionUri).setClass(service, service.getClass())
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        // Always getService here, while media3 uses a foreground-service intent for starting
        // playback on API 26 and up.
        PendingIntent pending = PendingIntent.getService(service, keyCode, intent, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Action.Builder(Icon.createWithResource(service, icon), title, pending).build();
    }
}
