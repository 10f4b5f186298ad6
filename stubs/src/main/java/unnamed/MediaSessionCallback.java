// Stand-in for media3's MediaSession.Callback: resolves the items a controller sends and takes custom commands.
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface MediaSessionCallback {
    default List<MediaItem> onAddMediaItems(MediaSession session, List<MediaItem> items) {
        return items;
    }

    default void onCustomCommand(MediaSession session, String action, Bundle args) {
    }
}
