// Stand-in for media3's MediaMetadata.Builder: a title, b artist, c album, d album artist, n track number, B year, D genre, m artwork URI, r playable, q browsable.
package unnamed;

import android.net.Uri;

public final class eg1 {
    public CharSequence a, b, c, d, D;
    public Integer n, B;
    public Uri m;
    public Boolean r, q;
    public Long durationMs;

    public eg1 c(Long durationMs) {
        this.durationMs = durationMs;
        return this;
    }
}
