// Stand-in for media3's posted runnables by kind; kind 18 tells the service's listener that a foreground start was refused.
package unnamed;

import com.bridavo.anthem.playback.PlaybackService;

public final class ForegroundNotAllowedTask implements Runnable {
    public final int kind;
    public final Object target;

    public ForegroundNotAllowedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MediaSessionServiceListener listener = ((PlaybackService) target).listener;
        if (listener != null) {
            listener.onForegroundServiceStartNotAllowedException();
        }
    }
}
