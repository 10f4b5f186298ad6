// Stand-in for media3's MediaController (see ServiceBinder).
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MediaController extends ServiceBinder {
    public MediaController(Context context, MediaSession session) {
        super(context, session);
    }

    public void verifyApplicationThread() {
        // Main looper only; media3 checks the controller's application looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }
}
