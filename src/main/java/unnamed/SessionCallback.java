package unnamed;

import android.os.Bundle;

import com.bridavo.anthem.playback.PlaybackService;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The session's callback: the numeric media ids a controller sends become library items
 * (createMediaItem); an item with its own URI (playUri) stays as it is. The shuffle command,
 * from the controller or a custom notification action, turns shuffle on with the current item
 * first, or off.
 */
public final class SessionCallback implements MediaSessionCallback {
    public static final String SHUFFLE = "com.bridavo.anthem.SHUFFLE";
    public static final String SHUFFLE_ON = "on";
    public final PlaybackService service;

    public SessionCallback(PlaybackService service) {
        this.service = service;
    }

    @Override
    public List<MediaItem> onAddMediaItems(MediaSession session, List<MediaItem> items) {
        ArrayList<MediaItem> resolved = new ArrayList<>(items.size());
        for (MediaItem item : items) {
            Long id = item.uri() == null ? StringsKt.toLongOrNull(item.mediaId) : null;
            resolved.add(id != null ? service.createMediaItem(id) : item);
        }
        return resolved;
    }

    @Override
    public void onCustomCommand(MediaSession session, String action, Bundle args) {
        if (SHUFFLE.equals(action)) {
            boolean on = args.getBoolean(SHUFFLE_ON, !service.player.shuffleModeEnabled);
            if (on) {
                service.shufflePlaylist();
            }
            service.player.setShuffleModeEnabled(on);
        }
    }
}
