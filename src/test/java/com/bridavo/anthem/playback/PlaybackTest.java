/*
 * Exercises playback end to end: PlayerController is attached to the service that TestSupport
 * brings up, and each test drives it while advancing the main looper's clock so queued work and
 * playback time pass. State is read from the controller's flow after idling, and persisted queues
 * are read through the app's QueueStore. Helpers build mono 16-bit 8 kHz WAV files and capture the
 * PCM handed to Robolectric's AudioTrack shadow, so the equalizer and the timers are checked
 * against samples and elapsed time.
 */
package com.bridavo.anthem.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioTrack;

import unnamed.AutoStopIdle;
import unnamed.EqState;
import unnamed.LibraryLoaded;
import unnamed.MediaScanner;
import unnamed.MediaStoreProvider;
import unnamed.PlayerController;
import unnamed.PlayerState;
import unnamed.QueueStore;
import unnamed.RepeatMode;
import unnamed.SavedQueue;
import unnamed.SessionCallback;
import unnamed.TrackInfo;

/** Playback through PlayerController, bound to the service the way MainActivity binds it. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    AnthemApp app;
    ServiceController<PlaybackService> service;
    PlayerController ctl;

    @Before
    public void setUp() {
        app = (AnthemApp) RuntimeEnvironment.getApplication();
        ctl = app.getPlayer();
        // The controller is taken before the service exists. tearDown destroys whichever service
        // instance the field holds last, including one a test brought up again.
        service = TestSupport.serviceUp();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs whatever falls due; this is how these
        // tests let playback time pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    PlayerState state() {
        idle(0);
        return (PlayerState) ctl.stateFlow.getValue();
    }

    void play(int index, long... ids) {
        ctl.attach();
        List<Long> list = new ArrayList<>();
        for (long id : ids) {
            list.add(id);
        }
        PlayerController.playTracks(ctl, list, index, 4);
        idle(0);
    }

    SavedQueue saved() {
        return ((QueueStore) app.queueStore.getValue()).load();
    }

    @Test
    public void listFromAnIndex() {
        play(1, 11, 12, 13);
        PlayerState s = state();
        assertTrue(s.connected && s.isPlaying);
        assertEquals(List.of(11L, 12L, 13L), s.queue);
        assertEquals(1, s.queueIndex);
        assertEquals(Long.valueOf(12), s.trackId);
        idle(1500);
        // The position follows the looper clock exactly: 1500 ms of idling gives 1500.
        assertEquals(1500, ctl.currentPosition());
        ctl.playNext(List.of(14L));
        ctl.addToQueue(List.of(15L));
        // playNext puts 14 right after the playing 12, and addToQueue appends 15 at the end,
        // giving 11, 12, 14, 13, 15 with 12 still current.
        assertEquals(List.of(11L, 12L, 14L, 13L, 15L), state().queue);
        assertEquals(Long.valueOf(12), state().trackId);
    }

    @Test
    public void nextPreviousAndSeek() {
        play(0, 1, 2, 3);
        ctl.next();
        assertEquals(1, state().index);
        ctl.previous();
        assertEquals(0, state().index);
        ctl.previous();
        assertEquals(0, state().index);
        ctl.seekTo(5000);
        assertEquals(5000, state().position);
        ctl.previous();
        // Past the start of a track, previous restarts it instead of moving back: the position
        // drops from 5000 to 0.
        assertEquals(0, state().position);
        ctl.next();
        ctl.next();
        ctl.next();
        // Three nexts from index 0 stop at the last item, 2, instead of wrapping.
        assertEquals(2, state().index);
    }

    @Test
    public void shuffleKeepsTheCurrentItemFirst() {
        play(3, 1, 2, 3, 4, 5, 6);
        ctl.toggleShuffle();
        assertTrue(state().shuffle);
        HashSet<Long> seen = new HashSet<>();
        seen.add(state().trackId);
        for (int i = 0; i < 5; i++) {
            ctl.next();
            seen.add(state().trackId);
        }
        // The current item plus five nexts give six distinct ids. That means the shuffled order
        // starts at the current item and covers the rest, because next stops at the end of the
        // queue.
        assertEquals(6, seen.size());
        ctl.toggleShuffle();
        assertFalse(state().shuffle);
    }

    @Test
    public void repeatCyclesAndIsSaved() {
        play(0, 1, 2);
        // Starting from Off, each cycle moves Off to All to One and back to Off, and every step is
        // written to the saved queue.
        RepeatMode[] modes = {RepeatMode.All, RepeatMode.One, RepeatMode.Off};
        for (RepeatMode mode : modes) {
            ctl.cycleRepeat();
            assertEquals(mode, state().repeatMode);
            assertEquals(mode, saved().repeat);
        }
    }

    @Test
    public void queueSavedWhenTheTaskIsRemovedAndRestored() {
        play(2, 21, 22, 23);
        ctl.cycleRepeat();
        ctl.toggleShuffle();
        idle(0);
        service.get().onTaskRemoved(null);
        // Removing the task while playing leaves the service running.
        assertFalse(shadowOf(service.get()).isStoppedBySelf());
        ctl.seekTo(7000);
        ctl.playPause();
        idle(0);
        service.get().onTaskRemoved(null);
        // Once playback is paused, removing the task stops the service.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // A new service instance restores from the saved queue: three items, 23 current at 7000
        // ms, shuffle on, the repeat mode set by one cycle, and paused.
        service = TestSupport.serviceUp();
        idle(0);
        PlaybackService restored = service.get();
        assertEquals(3, restored.player.playlist.size());
        assertEquals("23", restored.player.current().mediaId);
        assertEquals(7000, restored.player.getCurrentPosition());
        assertTrue(restored.player.shuffleModeEnabled);
        assertEquals(2, restored.player.repeatMode);
        assertFalse(restored.player.getPlayWhenReady());
    }

    @Test
    public void uriPlayedBeforeTheConnectionIsNotSaved() {
        Uri uri = Uri.parse("file:///sdcard/song.mp3");
        ctl.playUri(uri);
        ctl.attach();
        ctl.attach();
        PlayerState s = state();
        assertTrue(s.isPlaying);
        // The URI item carries no track id, so the queue holds a single null entry and nothing
        // reaches the queue store.
        assertEquals(java.util.Collections.singletonList(null), s.queue);
        assertEquals(uri, ctl.connection.player().current().uri());
        assertNull(saved());
    }

    @Test
    public void mediaButtonPlayPause() {
        play(0, 1);
        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        // The same play/pause key, delivered through onStartCommand, first pauses and then
        // resumes.
        assertEquals(1, service.get().onStartCommand(button, 0, 1));
        assertFalse(state().isPlaying);
        service.get().onStartCommand(button, 0, 2);
        assertTrue(state().isPlaying);
        // The custom action carries the session's URI as its data and names the SHUFFLE command in
        // its extra.
        Intent custom = new Intent("androidx.media3.session.CUSTOM_NOTIFICATION_ACTION").setData(service.get().session.impl.sessionUri)
                .putExtra("androidx.media3.session.EXTRAS_KEY_CUSTOM_NOTIFICATION_ACTION", SessionCallback.SHUFFLE);
        service.get().onStartCommand(custom, 0, 3);
        assertTrue(state().shuffle);
    }

    @Test
    public void notificationShowsTheTitle() throws Exception {
        File music = new File(app.getCacheDir(), "Music");
        music.mkdirs();
        // 800 frames at 8 kHz make a 100 ms file, which is the duration asserted at the end.
        wav(800).renameTo(new File(music, "Night Song.wav"));
        TestSupport.mediaStore(app.getCacheDir());
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        try {
            // The scan runs on a background thread: up to 30 s.
            for (int i = 0; i < 600 && !(app.getLibrary().stateFlow.getValue() instanceof LibraryLoaded); i++) {
                idle(10);
                Thread.sleep(50);
            }
        } finally {
            // The static root is cleared in finally, so this media store does not carry into later
            // tests even if the wait fails.
            MediaStoreProvider.root = null;
        }
        TrackInfo song = (TrackInfo) ((LibraryLoaded) app.getLibrary().stateFlow.getValue()).library.songs.get(0);
        play(0, song.id);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(1001, shadowOf(service.get()).getLastForegroundNotificationId());
        assertEquals("Night Song", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(100, state().duration);
    }

    /** A mono 16-bit WAV at 8 kHz: a 1 kHz tone of frames samples. */
    File wav(int frames) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) {
            short s = (short) (8000 * Math.sin(2 * Math.PI * 1000 * i / 8000.0));
            // ByteArrayOutputStream.write keeps only the low 8 bits, so these two writes store the
            // sample little-endian, low byte first.
            data.write(s);
            data.write(s >> 8);
        }
        File file = new File(app.getCacheDir(), "tone" + frames + ".wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header(data.size()));
            data.writeTo(out);
        }
        return file;
    }

    static byte[] header(int size) {
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // A 44-byte PCM WAV header: the RIFF size is 36 plus the data size (everything after the
        // first 8 bytes), then a 16-byte fmt chunk giving format 1, 1 channel, 8000 Hz, 16000
        // bytes per second (8000 × 2), block align 2 and 16 bits, then the data size. For 800
        // frames that is 1600 bytes of data and a RIFF size of 1636.
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(size);
        return b.array();
    }

    byte[] played(File file) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Collects every buffer the shadow AudioTrack receives while the listener is registered;
        // one second of idling covers the 500 ms file the equalizer test plays.
        ShadowAudioTrack.OnAudioDataWrittenListener listener = (track, bytes, format) -> out.write(bytes, 0, bytes.length);
        ShadowAudioTrack.addAudioDataListener(listener);
        ctl.attach();
        ctl.playUri(Uri.fromFile(file));
        idle(1000);
        ShadowAudioTrack.removeAudioDataListener(listener);
        return out.toByteArray();
    }

    @Test
    public void equalizerChangesTheSamplesAndFlatPassesThem() throws Exception {
        File file = wav(4000);
        // These are the 8000 data bytes after the 44-byte header, 4000 frames × 2 bytes, which is
        // all of the file's PCM.
        byte[] pcm = java.util.Arrays.copyOfRange(java.nio.file.Files.readAllBytes(file.toPath()), 44, 44 + 8000);
        List<Float> gains = new ArrayList<>(java.util.Collections.nCopies(10, 0f));
        // The copy keeps the first state's gains at zero when the list is changed below.
        app.getSettings().eqState.setState(new EqState(true, List.copyOf(gains), null, 0f));
        // An enabled equalizer with all ten gains at 0 must pass the samples through byte for
        // byte.
        assertArrayEquals(pcm, played(file));
        gains.set(5, 12f);
        app.getSettings().eqState.setState(new EqState(true, gains, null, 0f));
        byte[] equalized = played(file);
        assertEquals(pcm.length, equalized.length);
        assertFalse(java.util.Arrays.equals(pcm, equalized));
    }

    @Test
    public void sleepTimerFadesAndPauses() {
        play(0, 1, 2);
        app.getAutoStop().arm(1, 10);
        idle(45000);
        // At 45 s playback is still running. At 55 s it is still playing with the volume partway
        // down, between 0.05 and 0.95. By 61 s it has paused and the timer is idle again.
        assertTrue(state().isPlaying);
        idle(10000);
        float volume = ctl.connection.player().sink.volume;
        assertTrue(state().isPlaying && volume > 0.05f && volume < 0.95f);
        idle(6000);
        assertFalse(state().isPlaying);
        assertEquals(AutoStopIdle.INSTANCE, app.getAutoStop().mode.state.getValue());
    }

    @Test
    public void trackEndTimerPausesAtTheEndOfTheTrack() throws Exception {
        ctl.attach();
        File file = wav(800);
        app.getAutoStop().arm(0, 0);
        ctl.playUri(Uri.fromFile(file));
        // The 800-frame file lasts 100 ms: it is playing at 50 ms and paused by 150 ms, with the
        // end-of-track request cleared.
        idle(50);
        assertTrue(state().isPlaying);
        idle(100);
        assertFalse(state().isPlaying);
        assertEquals(AutoStopIdle.INSTANCE, app.getAutoStop().request.getValue());
    }
}
