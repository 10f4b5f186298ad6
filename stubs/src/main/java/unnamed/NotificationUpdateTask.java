// Stand-in for media3's notification-update runnable: builds the session's notification through the provider and shows it.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class NotificationUpdateTask implements Runnable {
    public final MediaNotificationManager manager;
    public final MediaSession session;
    public final ImmutableList customLayout;
    public final NotificationProviderCallback callback;
    public final boolean startInForeground;

    public NotificationUpdateTask(MediaNotificationManager manager, MediaSession session, ImmutableList customLayout, NotificationProviderCallback callback, boolean startInForeground, int kind) {
        this.manager = manager;
        this.session = session;
        this.customLayout = customLayout;
        this.callback = callback;
        this.startInForeground = startInForeground;
    }

    @Override
    public void run() {
        if (callback.sequence == manager.totalNotificationCount) {
            manager.show(session, manager.provider.createNotification(session, customLayout, manager.actionFactory, callback),
                    startInForeground);
        }
    }
}
