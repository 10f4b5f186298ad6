// Stand-in for media3's custom-notification-action runnable: sends the command through the session's controller.
package unnamed;

import android.os.Bundle;

public final class ax implements Runnable {
    public final pg1 manager;
    public final MediaSession session;
    public final String action;
    public final Bundle extras;
    public final ud1 controller;

    public ax(pg1 manager, MediaSession session, String action, Bundle extras, ud1 controller) {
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
