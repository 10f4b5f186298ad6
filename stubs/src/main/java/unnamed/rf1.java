// Stand-in for media3's MediaItem.DrmConfiguration.Builder: d the scheme, e the licence URI.
package unnamed;

import android.net.Uri;

import java.util.UUID;

public final class rf1 {
    public UUID d;
    public Uri e;
}
