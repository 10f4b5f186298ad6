// Stand-in for the Compose lambda class that gives a RemoteAction's title as a menu label.
package unnamed;

import android.app.RemoteAction;

public final class RemoteActionLabel {
    public final int kind;
    public final RemoteAction action;

    public RemoteActionLabel(int kind, RemoteAction action) {
        this.kind = kind;
        this.action = action;
    }
}
