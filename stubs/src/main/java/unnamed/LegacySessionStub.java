// Stand-in for media3's MediaSessionLegacyStub: j is its MediaSessionCompat.
package unnamed;

public final class LegacySessionStub {
    public final LegacySessionCompat j = new LegacySessionCompat();
}
