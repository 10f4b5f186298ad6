// Stand-in for media3's MediaItem: a is the media id.
package unnamed;

import android.net.Uri;

public final class ag1 {
    public final String a;
    public final qf1 clipping;
    public final vf1 localConfiguration;
    public final uf1 liveConfiguration;
    public final fg1 mediaMetadata;
    public final wf1 requestMetadata;

    public ag1(String mediaId, qf1 clipping, vf1 localConfiguration, uf1 liveConfiguration, fg1 mediaMetadata,
            wf1 requestMetadata) {
        this.a = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    /** An item a controller sends: a media id, and a URI when it has one; the session resolves the rest. */
    public static ag1 request(String mediaId, Uri uri) {
        vf1 local = uri == null ? null : new vf1(uri, null, null, null, null, null, null, -9223372036854775807L);
        return new ag1(mediaId, new qf1(new of1()), local, new uf1(new tf1()), fg1.K, wf1.d);
    }

    public Uri uri() {
        return localConfiguration == null ? null : localConfiguration.uri;
    }
}
