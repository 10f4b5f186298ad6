// Stand-in for media3's ExoPlayer: a playlist played against the looper clock; PCM WAV items are read here and written through the renderers factory's audio sink; a file handed in untitled takes its tags' title, artist and album. ExoPlayerImpl gives it media3's other member names.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public abstract class MediaPlayerEngine implements PlayerHandle {
    public static final long TIME_UNSET = -9223372036854775807L;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AudioSink sink;
    public final AudioAttributes attributes;
    /** The playlist. */
    public final ArrayList<MediaItem> playlist = new ArrayList<>();
    public final ListenerSet listeners = new ListenerSet();
    /** A scratch window for timeline reads. */
    public final WindowInfo window = new WindowInfo();
    /** Repeat mode: 0 off, 1 one, 2 all. */
    public int repeatMode;
    /** Shuffle mode. */
    public boolean shuffleModeEnabled;
    /** The shuffle order; it always covers the playlist. */
    public DefaultShuffleOrder shuffleOrder;
    /** The playback info, whose timeline is what the player plays. */
    public PlaybackInfo playbackInfo;
    /** Pending operation acknowledgements. */
    public int pendingOperationAcks;
    public final PlayerLoop internalPlayer = new PlayerLoop();
    /** playWhenReady. */
    public boolean playRequested;
    public int index, state = 1;
    public boolean pauseAtEnd, released;
    final Random random = new Random();
    final Runnable tick = this::tick;
    long basePosition, baseTime;
    boolean lastPlaying, lastRequested;
    int lastState = 1;
    // The open WAV item: its stream, format, seek map and frames written so far.
    DataInputStream wav;
    WavHeader format;
    FixedBlockSeekMap seekMap;
    long framesWritten;

    protected MediaPlayerEngine(Context context, RenderersFactory renderers, AudioAttributes attributes) {
        this.context = context;
        this.sink = renderers.createAudioSink();
        this.attributes = attributes;
        this.shuffleOrder = new DefaultShuffleOrder(0, random);
        this.playbackInfo = new PlaybackInfo(createMaskingTimeline());
    }

    public final void checkThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final MediaTimeline createMaskingTimeline() {
        return new MediaTimeline(new ArrayList<>(playlist), shuffleOrder);
    }

    public final MediaItem current() {
        return index < playlist.size() ? playlist.get(index) : null;
    }

    public final boolean isPlaying() {
        return playRequested && state == 3;
    }

    public final long duration() {
        MediaItem item = current();
        if (item == null) {
            return TIME_UNSET;
        }
        if (seekMap != null) {
            return seekMap.getDurationUs() / 1000;
        }
        // Taking the length from the item's metadata is this stub's own; ExoPlayer takes the
        // duration only from the loaded media's timeline.
        Long known = item.mediaMetadata.durationMs;
        return known != null && known > 0 ? known : TIME_UNSET;
    }

    public final long getCurrentPosition() {
        long position = basePosition;
        if (isPlaying()) {
            position += SystemClock.elapsedRealtime() - baseTime;
            long duration = duration();
            if (duration != TIME_UNSET) {
                position = Math.min(position, duration);
            }
        }
        return position;
    }

    public final void setMediaItems(List<MediaItem> items, int startIndex, long startPositionMs) {
        sync();
        playlist.clear();
        playlist.addAll(tagged(items));
        shuffleOrder = new DefaultShuffleOrder(playlist.size(), random);
        // An out-of-range start index is clamped into the list here, whereas ExoPlayer throws
        // IllegalSeekPositionException for it.
        index = playlist.isEmpty() ? 0 : Math.max(0, Math.min(startIndex, playlist.size() - 1));
        basePosition = Math.max(0, startPositionMs);
        if (state != 1) {
            // A non-empty playlist goes straight to ready (3) with no buffering (2) step, unlike
            // ExoPlayer, which masks it as buffering first.
            state = playlist.isEmpty() ? 4 : 3;
        }
        playbackInfo = new PlaybackInfo(createMaskingTimeline());
        open();
        changed(0);
    }

    public final void addMediaItems(int at, List<MediaItem> items) {
        sync();
        boolean wasEmpty = playlist.isEmpty();
        at = Math.max(0, Math.min(at, playlist.size()));
        playlist.addAll(at, tagged(items));
        shuffleOrder = shuffleOrder.insert(at, items.size());
        if (!wasEmpty && at <= index) {
            index += items.size();
        }
        playbackInfo = new PlaybackInfo(createMaskingTimeline());
        if (wasEmpty && !playlist.isEmpty()) {
            index = 0;
            basePosition = 0;
            if (state == 4) {
                // Ended turns straight into ready here, where ExoPlayer would pass through
                // buffering.
                state = 3;
            }
            open();
        }
        changed(0);
    }

    public final void prepare() {
        if (state == 1) {
            // Preparing jumps straight to ready here, where ExoPlayer's prepare enters buffering
            // first.
            state = playlist.isEmpty() ? 4 : 3;
            open();
            changed(0);
        }
    }

    public final void play() {
        setPlayWhenReady(true, 1);
    }

    public final void pause() {
        setPlayWhenReady(false, 1);
    }

    public final void setPlayWhenReady(boolean playWhenReady, int reason) {
        sync();
        playRequested = playWhenReady;
        changed(reason);
    }

    public final void seekTo(int itemIndex, long positionMs) {
        // A negative index is silently ignored here, whereas ExoPlayer rejects it with
        // IllegalArgumentException.
        if (itemIndex < 0 || itemIndex >= playlist.size()) {
            return;
        }
        sync();
        index = itemIndex;
        basePosition = Math.max(0, positionMs);
        if (state == 4) {
            state = 3;
        }
        open();
        changed(0);
    }

    public final void seekTo(long positionMs) {
        seekTo(index, positionMs);
    }

    /** The next item, with repeat one counted as off. */
    public final void seekToNext() {
        int next = playbackInfo.timeline.nextIndex(index, repeatMode == 1 ? 0 : repeatMode, shuffleModeEnabled);
        if (next != -1) {
            seekTo(next, 0);
        }
    }

    /** The previous item within the first 3 s of an item, else the start of this one. */
    public final void seekToPrevious() {
        int previous = playbackInfo.timeline.previousIndex(index, repeatMode == 1 ? 0 : repeatMode, shuffleModeEnabled);
        seekTo(previous != -1 && getCurrentPosition() <= 3000 ? previous : index, 0);
    }

    public final void setRepeatMode(int mode) {
        repeatMode = mode;
        changed(0);
    }

    public final void setShuffleModeEnabled(boolean shuffle) {
        shuffleModeEnabled = shuffle;
        changed(0);
    }

    public final void setPauseAtEndOfMediaItems(boolean pause) {
        pauseAtEnd = pause;
    }

    public final void setVolume(float volume) {
        // The volume reaches the sink unclamped and no listener hears of it, whereas ExoPlayer
        // clamps it to 0..1 and reports the change.
        sink.setVolume(volume);
    }

    public final void release() {
        released = true;
        handler.removeCallbacks(tick);
        close();
        sink.release();
        listeners.clear();
    }

    /** Applies new playback info, as when the shuffle order changes. */
    public final void apply(PlaybackInfo info) {
        playbackInfo = info;
        changed(0);
    }

    /** Freezes the position before a change. */
    final void sync() {
        basePosition = getCurrentPosition();
        baseTime = SystemClock.elapsedRealtime();
    }

    final void changed(int reason) {
        boolean playing = isPlaying();
        boolean requestChanged = playRequested != lastRequested, stateChanged = state != lastState,
                playingChanged = playing != lastPlaying;
        lastRequested = playRequested;
        lastState = state;
        lastPlaying = playing;
        sink.setPlaying(playing && wav != null);
        for (PlayerEventListener listener : listeners) {
            if (requestChanged) {
                listener.onFlagChanged(reason, playRequested);
            }
            if (stateChanged) {
                listener.onStateChanged(state, null);
            }
            if (playingChanged) {
                listener.onActiveChanged(playing);
            }
            listener.onPlayerEvents(this, PlayerEvents.ANY);
        }
        tick();
    }

    final void tick() {
        handler.removeCallbacks(tick);
        if (released || !isPlaying()) {
            return;
        }
        long position = getCurrentPosition(), duration = duration();
        if (wav != null) {
            feed(position);
        }
        if (duration != TIME_UNSET && position >= duration) {
            ended();
        } else {
            handler.postDelayed(tick, duration == TIME_UNSET ? 50 : Math.max(1, Math.min(50, duration - position)));
        }
    }

    /** The end of an item: on to the next one by repeat and shuffle mode, pausing first when asked. */
    final void ended() {
        sync();
        int reason = 0;
        if (pauseAtEnd) {
            playRequested = false;
            reason = 5;
        }
        int next = playbackInfo.timeline.nextIndex(index, repeatMode, shuffleModeEnabled);
        if (next == -1) {
            state = 4;
        } else {
            index = next;
            basePosition = 0;
            open();
        }
        changed(reason);
    }

    /** The items, each file handed in without a title taking title, artist and album from its tags, as media3 reads them from the stream. */
    final List<MediaItem> tagged(List<MediaItem> items) {
        ArrayList<MediaItem> out = new ArrayList<>(items);
        for (int i = 0; i < out.size(); i++) {
            MediaItem item = out.get(i);
            if (item.mediaMetadata.title == null && item.uri() != null && "file".equals(item.uri().getScheme())) {
                try {
                    Tag tag = AudioFileIO.read(new File(item.uri().getPath())).getTag();
                    MediaMetadataBuilder metadata = new MediaMetadataBuilder();
                    metadata.title = MediaStoreProvider.text(tag, FieldKey.TITLE);
                    metadata.artist = MediaStoreProvider.text(tag, FieldKey.ARTIST);
                    metadata.albumTitle = MediaStoreProvider.text(tag, FieldKey.ALBUM);
                    out.set(i, new MediaItem(item.mediaId, item.clipping, item.localConfiguration, item.liveConfiguration, new MediaMetadata(metadata), item.requestMetadata));
                } catch (Exception | LinkageError untagged) {
                    // no tags: the item stays as handed in
                }
            }
        }
        return out;
    }

    /** Opens the current item at the current position: a 16-bit PCM WAV is read for the sink, anything else only keeps time. */
    final void open() {
        close();
        MediaItem item = current();
        if (item == null || state == 1 || item.uri() == null) {
            return;
        }
        try {
            DataInputStream in = new DataInputStream(context.getContentResolver().openInputStream(item.uri()));
            wav = in;
            byte[] id = new byte[4];
            in.readFully(id);
            in.readInt();
            in.readFully(id);
            if (!new String(id, StandardCharsets.US_ASCII).equals("WAVE")) {
                throw new IOException("not a WAV file");
            }
            long offset = 12, dataSize;
            WavHeader header = null;
            while (true) {
                in.readFully(id);
                long size = le(in, 4) & 0xffffffffL;
                offset += 8;
                String chunk = new String(id, StandardCharsets.US_ASCII);
                if (chunk.equals("data")) {
                    dataSize = size;
                    break;
                }
                long skip = size + (size & 1);
                if (chunk.equals("fmt ")) {
                    header = new WavHeader(le(in, 2), le(in, 2), le(in, 4), le(in, 4), le(in, 2), le(in, 2));
                    skip -= 16;
                }
                in.skipBytes((int) skip);
                offset += size + (size & 1);
            }
            // Only 16-bit integer PCM is taken, whereas ExoPlayer's WAV extractor also plays other
            // PCM depths, float and companded formats.
            if (header == null || header.formatType != 1 || header.bitsPerSample != 16) {
                throw new IOException("not 16-bit PCM");
            }
            format = header;
            seekMap = new FixedBlockSeekMap(header, 1, offset, offset + dataSize);
            SeekPoint start = seekMap.getSeekPoints(basePosition * 1000).first;
            in.skipBytes((int) (start.position - offset));
            framesWritten = (start.position - offset) / header.blockSize;
            sink.configure(header.sampleRate, header.numChannels, attributes);
        } catch (Exception e) {
            // A failed read only closes the stream, so the item keeps time silently and the state
            // is unchanged; ExoPlayer would report a PlaybackException and fall back to idle.
            close();
        }
    }

    final void close() {
        if (wav != null) {
            try {
                wav.close();
            } catch (Exception ignored) {
            }
        }
        wav = null;
        format = null;
        seekMap = null;
    }

    /** Writes the frames due by the given position. */
    final void feed(long positionMs) {
        long due = Math.min(positionMs * format.sampleRate / 1000, seekMap.blockCount);
        try {
            while (framesWritten < due) {
                int frames = (int) Math.min(due - framesWritten, 4096);
                byte[] pcm = new byte[frames * format.blockSize];
                wav.readFully(pcm);
                sink.write(pcm, pcm.length);
                framesWritten += frames;
            }
        } catch (Exception e) {
            close();
        }
    }

    static int le(DataInputStream in, int bytes) throws IOException {
        int value = 0;
        for (int i = 0; i < bytes; i++) {
            value |= in.readUnsignedByte() << (8 * i);
        }
        return value;
    }
}
