// Stand-in for media3's MediaItem.LocalConfiguration.
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class vf1 {
    public final Uri uri;
    public final String mimeType;

    public vf1(Uri uri, String mimeType, sf1 drmConfiguration, Object adsConfiguration, List streamKeys,
            String customCacheKey, ImmutableList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
    }
}
