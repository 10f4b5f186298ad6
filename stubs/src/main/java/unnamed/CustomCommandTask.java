// Stand-in for media3's custom-notification-action runnable: sends the command through the session's controller.
package unnamed;

import android.os.Bundle;

public final class CustomCommandTask implements Runnable {
    public final MediaNotificationManager manager;
    public final MediaSession session;
    public final String action;
    public final Bundle extras;
    public final MediaController controller;

    public CustomCommandTask(MediaNotificationManager manager, MediaSession session, String action, Bundle extras, MediaController controller) {
        this.manager = manager;
        this.session = session;
        this.action = action;
        this.extras = extras;
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.sendCustomCommand(action, extras);
    }
}
