// Stand-in for media3's MediaSession.Callback: resolves the items a controller sends and takes custom commands.
package unnamed;

import android.os.Bundle;

import java.util.List;

public interface MediaSessionCallback {
    default List<ag1> onAddMediaItems(ah1 session, List<ag1> items) {
        return items;
    }

    default void onCustomCommand(ah1 session, String action, Bundle args) {
    }
}
