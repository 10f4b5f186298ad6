// Stand-in for media3's MediaSessionServiceStub: the binder a controller gets from onBind; it reaches the service in-process.
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;

import com.bridavo.anthem.playback.PlaybackService;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class hi1 extends Binder implements SessionConnector {
    public final WeakReference<PlaybackService> c;
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Set<kr0> e = Collections.synchronizedSet(new HashSet<>());

    public hi1(PlaybackService service) {
        this.c = new WeakReference<>(service);
    }

    /** Registers the service's session (onGetSession) and hands it to the controller. */
    @Override
    public ah1 connect(kr0 controller) {
        PlaybackService service = c.get();
        ah1 session = service == null ? null : service.session;
        if (session == null) {
            return null;
        }
        service.registerSession(session);
        e.add(controller);
        return session;
    }
}
