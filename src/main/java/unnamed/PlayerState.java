package unnamed;

import java.util.List;

/**
 * What the UI shows of the player. NowPlayingUi reads three fields under other names: isPlaying =
 * playing, queueIndex = index, shuffle = shuffled. queue holds the items' track ids (null for an
 * item that is not in the library). duration is 0 while unknown.
 */
public final class PlayerState {
    public static final PlayerState EMPTY = new PlayerState(false, null, false, 0L, false, RepeatMode.Off,
            List.of(), -1, false, null, null, null, 0L);

    public final boolean connected;
    public final Long trackId;
    public final boolean loading;
    public final long position;
    public final boolean playing, isPlaying;
    public final RepeatMode repeatMode;
    public final List queue;
    public final int index, queueIndex;
    public final boolean shuffled, shuffle;
    public final String title, artist, album;
    public final long duration;

    public PlayerState(boolean connected, Long trackId, boolean loading, long position, boolean playing,
            RepeatMode repeatMode, List queue, int index, boolean shuffled, String title, String artist, String album,
            long duration) {
        this.connected = connected;
        this.trackId = trackId;
        this.loading = loading;
        this.position = position;
        this.playing = this.isPlaying = playing;
        this.repeatMode = repeatMode;
        this.queue = queue;
        this.index = this.queueIndex = index;
        this.shuffled = this.shuffle = shuffled;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
    }
}
