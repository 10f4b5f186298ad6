// Stand-in for Compose foundation's ScrollScope of a DefaultScrollableState: scrollBy hands the delta to its function.
package unnamed;

public final class SessionScope {
    public final PlayerSession session;

    public SessionScope(PlayerSession session) {
        this.session = session;
    }

    public float scrollBy(float pixels) {
        return session.mapFloat(pixels);
    }
}
