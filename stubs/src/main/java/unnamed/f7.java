// Stand-in for media3's posted runnables by kind: 20 a media-button intent to the session impl, 21 the service's notification provider.
package unnamed;

import android.content.Intent;

import com.bridavo.anthem.playback.PlaybackService;

public final class f7 implements Runnable {
    public final int kind;
    public final Object a, b;

    public f7(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ((MediaSessionImpl) a).onMediaButtonEvent((Intent) b);
        } else {
            ((PlaybackService) a).obtainController((c9) b).provider = (c9) b;
        }
    }
}
