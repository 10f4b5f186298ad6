// Stand-in for media3's MediaSessionCompat.
package unnamed;

public final class LegacySessionCompat {
    public final MediaSessionImplApi21 mImpl = new MediaSessionImplApi21();
}
