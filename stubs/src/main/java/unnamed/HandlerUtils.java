// Stand-in for media3's Util.postOrRun: runs at once on the handler's thread, else posts.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
