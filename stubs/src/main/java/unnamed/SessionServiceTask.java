// Stand-in for media3's posted runnables by kind: 20 a media-button intent to the session impl, 21 the service's notification provider.
package unnamed;

import android.content.Intent;

import com.bridavo.anthem.playback.PlaybackService;

public final class SessionServiceTask implements Runnable {
    public final int kind;
    public final Object target, argument;

    public SessionServiceTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind == 20) {
            ((MediaSessionImpl) target).onMediaButtonEvent((Intent) argument);
        } else {
            ((PlaybackService) target).getMediaNotificationManager((DefaultMediaNotificationProvider) argument).provider = (DefaultMediaNotificationProvider) argument;
        }
    }
}
