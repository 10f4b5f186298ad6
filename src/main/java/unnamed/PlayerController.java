package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bridavo.anthem.playback.PlaybackService;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * The UI's handle on playback (AnthemApp's component 7). attach binds PlaybackService through a
 * controller and republishes the player's state as PlayerState through stateFlow. A command given
 * before the connection runs once it is made. Tracks are TrackInfo or track ids.
 */
public final class PlayerController {
    public final Context context;
    public final StateCell stateFlow = new StateCell(PlayerState.EMPTY);
    public ServiceBinder connection;
    public SessionHandle releaser;
    public boolean bound;
    public final PlayerEventListener listener = new PlayerEventListener() {
        @Override
        public void onPlayerEvents(PlayerHandle player, PlayerEvents events) {
            publish();
        }
    };
    final ArrayList<Runnable> pending = new ArrayList<>();

    public PlayerController(Context context) {
        this.context = context;
    }

    /** Binds the service once; MainActivity calls it from both onCreate and onStart. */
    public final void attach() {
        if (bound) {
            return;
        }
        bound = true;
        SessionHandle handle = ServiceBinder.connect(context, new ComponentName(context, PlaybackService.class));
        releaser = handle;
        handle.addListener(() -> {
            if (releaser != handle) {
                return;
            }
            connection = handle.get();
            connection.registerListener(listener);
            publish();
            ArrayList<Runnable> queued = new ArrayList<>(pending);
            pending.clear();
            queued.forEach(Runnable::run);
        });
    }

    /** The connected player, or null. */
    final MediaPlayerEngine player() {
        return connection != null ? connection.player() : null;
    }

    /** Runs a command now, or once connected; a service that went away is bound again. */
    final void run(Runnable command) {
        if (player() != null) {
            command.run();
            return;
        }
        pending.add(command);
        if (connection != null) {
            connection = null;
            releaser = null;
            bound = false;
            attach();
        }
    }

    final void publish() {
        MediaPlayerEngine player = player();
        if (player == null) {
            return;
        }
        ArrayList<Long> queue = new ArrayList<>(player.playlist.size());
        for (MediaItem item : player.playlist) {
            queue.add(StringsKt.toLongOrNull(item.mediaId));
        }
        MediaItem item = player.current();
        MediaMetadata metadata = item != null ? item.mediaMetadata : MediaMetadata.EMPTY;
        stateFlow.replace(null, new PlayerState(true, item != null ? StringsKt.toLongOrNull(item.mediaId) : null, player.state == 2,
                player.getCurrentPosition(), player.isPlaying(), RepeatMode.ofPlayer(player.repeatMode), queue,
                item != null ? player.index : -1, player.shuffleModeEnabled, text(metadata.title), text(metadata.artist),
                text(metadata.albumTitle), Math.max(0L, player.duration())));
    }

    static String text(CharSequence text) {
        return text == null ? null : text.toString();
    }

    static List<MediaItem> requests(List tracks) {
        ArrayList<MediaItem> items = new ArrayList<>(tracks.size());
        for (Object track : tracks) {
            long id = track instanceof TrackInfo ? ((TrackInfo) track).id : ((Number) track).longValue();
            items.add(MediaItem.request(String.valueOf(id), null));
        }
        return items;
    }

    /** Plays a file or content URI that is not in the library (a VIEW intent). */
    public final void playUri(Uri uri) {
        run(() -> start(List.of(MediaItem.request(uri.toString(), uri)), 0));
    }

    /** Kotlin's play with defaults: bit 2 of defaults means startIndex was left out. */
    public static void play(PlayerController controller, List tracks, int startIndex, int defaults) {
        controller.play(tracks, (defaults & 2) != 0 ? 0 : startIndex);
    }

    public static void playTracks(PlayerController controller, List tracks, int startIndex, int defaults) {
        play(controller, tracks, startIndex, defaults);
    }

    public final void play(List tracks, int startIndex) {
        List<MediaItem> items = requests(tracks);
        run(() -> start(items, startIndex));
    }

    final void start(List<MediaItem> items, int startIndex) {
        connection.setMediaItems(items, startIndex, 0L);
        MediaPlayerEngine player = player();
        MediaSessionImpl.play(player);
        if (player.shuffleModeEnabled) {
            shuffle(true);
        }
    }

    /** "Play next": after the current item. */
    public final void playNext(List tracks) {
        List<MediaItem> items = requests(tracks);
        run(() -> add(player().playlist.isEmpty() ? 0 : player().index + 1, items));
    }

    /** "Add to queue": at the end. */
    public final void addToQueue(List tracks) {
        List<MediaItem> items = requests(tracks);
        run(() -> add(player().playlist.size(), items));
    }

    final void add(int at, List<MediaItem> items) {
        connection.addMediaItems(at, items);
        player().prepare();
    }

    /** Shuffle on keeps the current item first: the service reorders the rest (SessionCallback). */
    public final void toggleShuffle() {
        run(() -> shuffle(!player().shuffleModeEnabled));
    }

    final void shuffle(boolean on) {
        Bundle args = new Bundle();
        args.putBoolean(SessionCallback.SHUFFLE_ON, on);
        connection.sendCustomCommand(SessionCallback.SHUFFLE, args);
    }

    public final void previous() {
        run(() -> player().seekToPrevious());
    }

    public final void playPause() {
        run(() -> {
            MediaPlayerEngine player = player();
            if (player.isPlaying()) {
                player.pause();
            } else {
                MediaSessionImpl.play(player);
            }
        });
    }

    public final void next() {
        run(() -> player().seekToNext());
    }

    /** Off, All, One, Off... */
    public final void cycleRepeat() {
        run(() -> {
            MediaPlayerEngine player = player();
            player.setRepeatMode(RepeatMode.values()[(RepeatMode.ofPlayer(player.repeatMode).ordinal() + 1) % 3].playerMode());
        });
    }

    /** Plays the queue item at queueIndex from its start (a tapped "up next" row). */
    public final void skipTo(int queueIndex) {
        run(() -> {
            MediaPlayerEngine player = player();
            player.seekTo(queueIndex, 0L);
            MediaSessionImpl.play(player);
        });
    }

        public final void seekTo(long positionMs) {
        run(() -> player().seekTo(positionMs));
    }

    public final long currentPosition() {
        MediaPlayerEngine player = player();
        return player != null ? player.getCurrentPosition() : ((PlayerState) stateFlow.getValue()).position;
    }
}
