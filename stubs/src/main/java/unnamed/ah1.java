// Stand-in for media3's MediaSession: b guards c, the sessions by id; a is the session's impl.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class ah1 {
    public static final Object b = new Object();
    public static final HashMap<String, ah1> c = new HashMap<>();
    public final qh1 a;

    public ah1(Context context, ExoPlayerImpl player, PendingIntent sessionActivity, ImmutableList customLayout,
            ImmutableList mediaButtonPreferences, ImmutableList commandButtonsForMediaItems, MediaSessionCallback callback,
            Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader) {
        this.a = new qh1(this, context, player, sessionActivity, customLayout, callback, bitmapLoader);
        synchronized (b) {
            c.put(a.i, this);
        }
    }
}
