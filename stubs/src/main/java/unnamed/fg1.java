// Stand-in for media3's MediaMetadata: K is EMPTY.
package unnamed;

import android.net.Uri;

public final class fg1 {
    public static final fg1 K = new fg1(new eg1());
    public final CharSequence title, artist, album, albumArtist, genre;
    public final Integer trackNumber, year;
    public final Uri artworkUri;
    public final Long durationMs;

    public fg1(eg1 builder) {
        this.title = builder.a;
        this.artist = builder.b;
        this.album = builder.c;
        this.albumArtist = builder.d;
        this.genre = builder.D;
        this.trackNumber = builder.n;
        this.year = builder.B;
        this.artworkUri = builder.m;
        this.durationMs = builder.durationMs;
    }
}
