// Stand-in for media3's notification-update runnable: builds the session's notification through the provider and shows it.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class kg1 implements Runnable {
    public final pg1 manager;
    public final MediaSession session;
    public final ImmutableList customLayout;
    public final wf0 callback;
    public final boolean startInForeground;

    public kg1(pg1 manager, MediaSession session, ImmutableList customLayout, wf0 callback, boolean startInForeground, int kind) {
        this.manager = manager;
        this.session = session;
        this.customLayout = customLayout;
        this.callback = callback;
        this.startInForeground = startInForeground;
    }

    @Override
    public void run() {
        if (callback.sequence == manager.q) {
            manager.show(session, manager.provider.createNotification(session, customLayout, manager.helper, callback),
                    startInForeground);
        }
    }
}
