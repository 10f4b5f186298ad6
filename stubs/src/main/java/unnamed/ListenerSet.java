// Stand-in for media3's ListenerSet of player listeners.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet extends CopyOnWriteArrayList<PlayerEventListener> {
}
