// Stand-in for media3's MediaSessionCompat.MediaSessionImplApi21.
package unnamed;

public final class MediaSessionImplApi21 {
    public final LegacySessionToken mToken = new LegacySessionToken();
}
