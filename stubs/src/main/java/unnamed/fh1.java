// Stand-in for media3's MediaSessionCompat.MediaSessionImplApi21: c is its token.
package unnamed;

public final class fh1 {
    public final ih1 c = new ih1();
}
