// Stand-in for media3's MediaControllerImpl: the controller's link to its session.
package unnamed;

public final class td1 {
    public ah1 session;

    /** isConnected. */
    public boolean I0() {
        return session != null && !session.a.i();
    }

    /** getCustomLayout. */
    public qt0 L0() {
        return session.a.customLayout;
    }
}
