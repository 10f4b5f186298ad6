// Stand-in for media3's MediaMetadata.Builder.
package unnamed;

import android.net.Uri;

public final class MediaMetadataBuilder {
    public CharSequence title, artist, albumTitle, albumArtist, genre;
    public Integer trackNumber, recordingYear;
    public Uri artworkUri;
    public Boolean isPlayable, isBrowsable;
    public Long durationMs;

    /**
     * Unlike media3's Builder, this stub has a setter only for the duration.
     */
    public MediaMetadataBuilder setDurationMs(Long durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
