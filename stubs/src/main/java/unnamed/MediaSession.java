// Stand-in for media3's MediaSession: STATIC_LOCK guards SESSION_ID_TO_SESSION_MAP, the sessions by id.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class MediaSession {
    public static final Object STATIC_LOCK = new Object();
    public static final HashMap<String, MediaSession> SESSION_ID_TO_SESSION_MAP = new HashMap<>();
    public final MediaSessionImpl impl;

    public MediaSession(Context context, ExoPlayerImpl player, PendingIntent sessionActivity, ImmutableList customLayout,
            ImmutableList mediaButtonPreferences, ImmutableList commandButtonsForMediaItems, MediaSessionCallback callback,
            Bundle tokenExtras, Bundle sessionExtras, BitmapLoader bitmapLoader) {
        this.impl = new MediaSessionImpl(this, context, player, sessionActivity, customLayout, callback, bitmapLoader);
        synchronized (STATIC_LOCK) {
            // Replaces any session already stored under the same id, where media3 throws an
            // IllegalStateException for a duplicate id.
            SESSION_ID_TO_SESSION_MAP.put(impl.sessionId, this);
        }
    }
}
