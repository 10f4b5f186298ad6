// Stand-in for media3's MediaItem.
package unnamed;

import android.net.Uri;

public final class MediaItem {
    public final String mediaId;
    public final ClippingProperties clipping;
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    public MediaItem(String mediaId, ClippingProperties clipping, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata,
            RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** An item a controller sends: a media id, and a URI when it has one; the session resolves the rest. */
    public static MediaItem request(String mediaId, Uri uri) {
        LocalConfiguration local = uri == null ? null : new LocalConfiguration(uri, null, null, null, null, null, null, -9223372036854775807L);
        // A null mediaId stays null in this stub, while media3's MediaItem.Builder puts its
        // default media id in place of a null one.
        return new MediaItem(mediaId, new ClippingProperties(new ClippingConfigurationBuilder()), local, new LiveConfiguration(new LiveConfigurationBuilder()), MediaMetadata.EMPTY, RequestMetadata.EMPTY);
    }

    public Uri uri() {
        return localConfiguration == null ? null : localConfiguration.uri;
    }
}
