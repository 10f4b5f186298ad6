// Stand-in for media3's MediaSessionServiceLegacyStub: the binder legacy browsers get; the plain stand-in serves nothing through it.
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class MediaSessionServiceLegacyStub {
    public final MediaSessionImpl session;
    public LegacySessionToken token;
    final Binder binder = new Binder();

    public MediaSessionServiceLegacyStub(MediaSessionImpl session) {
        this.session = session;
    }

    /** Sets the session token. */
    public void initialize(LegacySessionToken token) {
        this.token = token;
    }

    public IBinder onBind(Intent intent) {
        return binder;
    }
}
