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

public final class MediaSessionServiceStub extends Binder implements SessionConnector {
    public final WeakReference<PlaybackService> serviceReference;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Set<IMediaController> pendingControllers = Collections.synchronizedSet(new HashSet<>());

    public MediaSessionServiceStub(PlaybackService service) {
        this.serviceReference = new WeakReference<>(service);
    }

    /** Registers the service's session (onGetSession) and hands it to the controller. */
    @Override
    public MediaSession connect(IMediaController controller) {
        PlaybackService service = serviceReference.get();
        MediaSession session = service == null ? null : service.session;
        if (session == null) {
            return null;
        }
        service.registerSession(session);
        pendingControllers.add(controller);
        return session;
    }
}
