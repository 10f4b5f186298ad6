// Stand-in for media3's MediaControllerImpl: the controller's link to its session.
package unnamed;

import com.google.common.collect.ImmutableList;

public final class td1 {
    public ah1 session;

    /** isConnected. */
    public boolean I0() {
        return session != null && !session.a.i();
    }

    /** getCustomLayout. */
    public ImmutableList L0() {
        return session.a.customLayout;
    }
}
