// Stand-in for media3's MediaSessionLegacyStub.
package unnamed;

public final class LegacySessionStub {
    public final LegacySessionCompat sessionCompat = new LegacySessionCompat();
}
