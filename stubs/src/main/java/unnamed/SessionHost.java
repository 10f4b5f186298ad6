// Stand-in for media3's MediaSessionLegacyStub as VolumeController sees it: the session's handler and player.
package unnamed;

import android.os.Handler;

public class SessionHost {
    public final Handler handler;
    public final SessionPlayer player;

    public SessionHost(Handler handler, SessionPlayer player) {
        this.handler = handler;
        this.player = player;
    }
}
