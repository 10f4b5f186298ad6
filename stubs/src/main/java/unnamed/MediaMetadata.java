// Stand-in for media3's MediaMetadata.
package unnamed;

import android.net.Uri;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata(new MediaMetadataBuilder());
    public final CharSequence title, artist, albumTitle, albumArtist, genre;
    public final Integer trackNumber, recordingYear;
    public final Uri artworkUri;
    public final Long durationMs;

    /**
     * The builder's isPlayable and isBrowsable are dropped here, unlike media3, which keeps them.
     */
    public MediaMetadata(MediaMetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.albumArtist = builder.albumArtist;
        this.genre = builder.genre;
        this.trackNumber = builder.trackNumber;
        this.recordingYear = builder.recordingYear;
        this.artworkUri = builder.artworkUri;
        this.durationMs = builder.durationMs;
    }
}
