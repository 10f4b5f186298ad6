// Stand-in for media3's MediaSessionImpl; turns media-button intents into player commands.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.google.common.collect.ImmutableList;

public final class MediaSessionImpl implements PlayerEventListener {
    public final Object lock = new Object();
    public final Uri sessionUri;
    public final String sessionId = "";
    public final MediaSession session;
    public final Context context;
    public final SessionPlayer playerWrapper;
    public final Handler applicationHandler;
    public final LegacySessionStub sessionLegacyStub = new LegacySessionStub();
    public final PendingIntent sessionActivity;
    public final ImmutableList customLayout;
    public final MediaSessionCallback callback;
    public final BitmapLoader bitmapLoader;
    public MediaSessionServiceLegacyStub browserServiceLegacyStub;
    /** The service's listener: asks for a notification refresh after player changes. */
    public Runnable serviceListener;
    boolean released;

    MediaSessionImpl(MediaSession session, Context context, ExoPlayerImpl player, PendingIntent sessionActivity, ImmutableList customLayout,
            MediaSessionCallback callback, BitmapLoader bitmapLoader) {
        this.session = session;
        this.context = context;
        this.playerWrapper = new SessionPlayer(player);
        this.applicationHandler = new Handler(player.getApplicationLooper());
        this.sessionActivity = sessionActivity;
        this.customLayout = customLayout;
        this.callback = callback;
        this.bitmapLoader = bitmapLoader;
        this.sessionUri = new Uri.Builder().scheme(MediaSessionImpl.class.getName()).appendPath(sessionId)
                .appendPath(String.valueOf(SystemClock.elapsedRealtime())).build();
        player.listeners.add(this);
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        serviceListener = null;
        playerWrapper.player.listeners.remove(this);
    }

    @Override
    public void onPlayerEvents(PlayerHandle player, PlayerEvents events) {
        if (serviceListener != null) {
            serviceListener.run();
        }
    }

    /** Play, pause, play/pause (and the headset hook), next and previous keys, on key down. */
    public void onMediaButtonEvent(Intent intent) {
        KeyEvent key = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        if (released || key == null || key.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        ExoPlayerImpl player = playerWrapper.player;
        // Each key acts at once and alone: a double press of play/pause or the headset hook does
        // not skip to the next item as in media3, and stop, rewind and fast-forward keys do
        // nothing.
        switch (key.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (player.isPlaying()) {
                    player.pause();
                    return;
                }
                // otherwise as play
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                play(player);
                return;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.pause();
                return;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                player.seekToNext();
                return;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                player.seekToPrevious();
        }
    }

    /** media3's handlePlayButtonAction: prepares an idle player and restarts an ended one. */
    public static void play(MediaPlayerEngine player) {
        if (player.state == 1) {
            player.prepare();
        } else if (player.state == 4) {
            // Seeks to 0 without checking the player's available commands, where media3 seeks to
            // the default position and checks each command first.
            player.seekTo(0);
        }
        player.play();
    }
}
