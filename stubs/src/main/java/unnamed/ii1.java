// Stand-in for media3's MediaSessionServiceLegacyStub: the binder legacy browsers get; the plain stand-in serves nothing through it.
package unnamed;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class ii1 {
    public final qh1 session;
    public ih1 token;
    final Binder binder = new Binder();

    public ii1(qh1 session) {
        this.session = session;
    }

    /** Sets the session token. */
    public void a(ih1 token) {
        this.token = token;
    }

    public IBinder onBind(Intent intent) {
        return binder;
    }
}
