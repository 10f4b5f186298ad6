// Stand-in for media3's Log under its obfuscated name: G = error with a throwable.
package unnamed;

import android.util.Log;

public final class th {
    public static void G(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
