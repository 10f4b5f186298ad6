package unnamed;

import android.content.Context;

/** The playlist store under the name AnthemApp declares (AnthemApp.getNetwork()). */
public final class NetworkManager extends PlaylistStore {
    public NetworkManager(Context context) {
        super(context);
    }
}
