// Stand-in for media3's MediaItem.LocalConfiguration.
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;

    /**
     * Only uri and mimeType are kept, unlike media3.
     */
    public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, ImmutableList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
