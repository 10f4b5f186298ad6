// Stand-in for media3's MediaControllerImpl: the controller's link to its session.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class td1 {
    public MediaSession session;

    /** isConnected. */
    public boolean I0() {
        return session != null && !session.impl.isReleased();
    }

    /** getCustomLayout. */
    public ImmutableList L0() {
        return session.impl.customLayout;
    }
}
