// Stand-in for media3's MediaSessionCompat: j is its impl (an fh1).
package unnamed;

public final class LegacySessionCompat {
    public final Object j = new fh1();
}
