// Stand-in for media3's Util under its obfuscated name: H = postOrRun.
package unnamed;

import android.os.Handler;

public final class l13 {
    public static boolean H(Handler handler, Runnable runnable) {
        return HandlerUtils.postOrRun(handler, runnable);
    }
}
