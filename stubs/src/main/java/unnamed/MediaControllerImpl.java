// Stand-in for media3's MediaControllerImpl: the controller's link to its session.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class MediaControllerImpl {
    public MediaSession session;

    public boolean isConnected() {
        return session != null && !session.impl.isReleased();
    }

    public ImmutableList getCustomLayout() {
        return session.impl.customLayout;
    }
}
