// Stand-in for media3's MediaSessionCompat.Token.
package unnamed;

public final class LegacySessionToken {
}
