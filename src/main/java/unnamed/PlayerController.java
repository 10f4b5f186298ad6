package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/** The UI's handle on playback (AnthemApp's component 7); skeleton, the behaviour comes with the service. */
public final class PlayerController {
    public final Context context;
    public final StateCell stateFlow = new StateCell(PlayerState.EMPTY);
    public ServiceBinder connection;
    public SessionHandle releaser;
    public boolean bound;
    public final PlayerEventListener listener = new PlayerEventListener() {
    };

    public PlayerController(Context context) {
        this.context = context;
    }

    public final void attach() {
    }

    public final void playUri(Uri uri) {
    }

    public static void play(PlayerController controller, List tracks, int startIndex, int defaults) {
    }

    public static void playTracks(PlayerController controller, List tracks, int startIndex, int defaults) {
    }

    public final void addAll(List tracks) {
    }

    public final void insertAll(List tracks) {
    }

    public final void toggleShuffle() {
    }

    public final void previous() {
    }

    public final void playPause() {
    }

    public final void next() {
    }

    public final void cycleRepeat() {
    }

    public final void skipTo(int queueIndex) {
    }

    public final void seekTo(long positionMs) {
    }

    public final long currentPosition() {
        return 0L;
    }
}
