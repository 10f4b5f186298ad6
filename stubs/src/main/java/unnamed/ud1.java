// Stand-in for media3's MediaController under its obfuscated names (see ServiceBinder): c is its impl.
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ud1 extends ServiceBinder {
    public final td1 c = impl;

    public ud1(Context context, MediaSession session) {
        super(context, session);
    }

    /** verifyApplicationThread. */
    public void T0() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("MediaController method is called from a wrong thread.");
        }
    }
}
