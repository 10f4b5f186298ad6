// Stand-in for media3's DefaultMediaNotificationProvider: builds the notification of a session: title, artist, artwork, play/pause and next.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;

import com.bridavo.anthem.R;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class DefaultMediaNotificationProvider {
    public static final String CHANNEL_ID = "default_channel_id";
    public final Context context;
    public int smallIconResourceId = android.R.drawable.ic_media_play;
    Uri artUri;
    Bitmap art;

    public DefaultMediaNotificationProvider(DefaultMediaNotificationProviderBuilder builder) {
        this.context = builder.context;
    }

    /**
     * customLayout and callback are ignored here, whereas media3 adds the custom layout's command
     * buttons and uses the callback to post the notification again once artwork has loaded.
     */
    public Notification createNotification(MediaSession session, ImmutableList customLayout, DefaultActionFactory actions, NotificationProviderCallback callback) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
        MediaPlayerEngine player = session.impl.playerWrapper.player;
        MediaItem item = player.current();
        MediaMetadata metadata = item == null ? MediaMetadata.EMPTY : item.mediaMetadata;
        if (!Objects.equals(artUri, metadata.artworkUri)) {
            artUri = metadata.artworkUri;
            // Artwork is loaded while the notification is built, not in the background as media3
            // does.
            art = artUri == null ? null : session.impl.bitmapLoader.loadBitmap(artUri);
        }
        boolean playing = player.playRequested;
        return new Notification.Builder(context, CHANNEL_ID).setSmallIcon(smallIconResourceId).setContentTitle(metadata.title)
                .setContentText(metadata.artist).setLargeIcon(art).setContentIntent(session.impl.sessionActivity)
                .setOnlyAlertOnce(true).setShowWhen(false)
                .addAction(actions.action(session, playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        context.getString(playing ? R.string.pause : R.string.play), KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
                .addAction(actions.action(session, android.R.drawable.ic_media_next, context.getString(R.string.next),
                        KeyEvent.KEYCODE_MEDIA_NEXT))
                .setStyle(new Notification.MediaStyle().setShowActionsInCompactView(0, 1)).build();
    }
}
