package com.bridavo.anthem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.playback.PlaybackService;
import com.bridavo.core.backup.BackupProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.AutoStopArmed;
import unnamed.EqPreset;
import unnamed.EqState;
import unnamed.LayoutNode;
import unnamed.MediaScanner;
import unnamed.MediaStoreProvider;
import unnamed.Playlist;
import unnamed.PlayerState;

/** The settings tab, the sleep-timer dialog and the setup screen, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private final AppSettings settings = app.getDatabase();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        File root = new File(app.getCacheDir(), "volume");
        // Alpha plays for 400 s, long enough for a sleep timer to stop it.
        wav(new File(root, "Music/Rock/Alpha.wav"), 400);
        wav(new File(root, "Music/Jazz/Charlie.wav"), 2);
        MediaStoreProvider.root = root;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(BackupProvider.class, "com.bridavo.anthem.backup");
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        Intent bind = new Intent("androidx.media3.session.MediaSessionService").setComponent(new ComponentName(app, PlaybackService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(PlaybackService.class).create().get().onBind(bind));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find("Charlie") != null);
    }

    static void wav(File f, int seconds) throws Exception {
        int n = 1000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
    }

    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    static List<View> views(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            views(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    View find(String text) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (v.isShown() && v instanceof LayoutNode && text.equals(String.valueOf(((LayoutNode) v).getText()))) {
                return v;
            }
        }
        return null;
    }

    void tap(String text) {
        View v = find(text);
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void type(String text) {
        for (View v : views(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no text field");
    }

    @Test
    public void includeVideosAsksForThePermissionAndADenialLeavesItOff() {
        tap("Settings");
        tap("Include videos");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MediaScanner.VIDEO_PERMISSION, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission denied: videos stay hidden", ShadowToast.getTextOfLatestToast());
        assertFalse((Boolean) settings.includeVideos.getValue());
    }

    @Test
    public void carModeTurnsOnFromSettingsAndBackTurnsItOff() {
        tap("Settings");
        tap("Car mode");
        assertTrue((Boolean) settings.carMode.getValue());
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse((Boolean) settings.carMode.getValue());
    }

    @Test
    public void searchFindsTracksByTitleAndBackCloses() {
        tap("Search");
        type("cha");
        assertNotNull(find("Charlie"));
        assertNull(find("Alpha"));
        tap("Back");
        assertNotNull(find("Alpha"));
    }

    @Test
    public void anExcludedFolderLeavesTheLibrary() {
        tap("Settings");
        tap("Excluded folders");
        tap("Music/Jazz");
        tap("Done");
        assertEquals(Set.of("Music/Jazz"), settings.getExcludedFolders());
        assertNotNull(find("1 folders"));
        tap("Library");
        await(() -> find("Charlie") == null && find("Alpha") != null);
    }

    @Test
    public void aSleepTimerArmedFromTheDialogPausesPlayback() {
        tap("Alpha");
        await(() -> ((PlayerState) app.getPlaybackState().stateFlow.getValue()).isPlaying);
        tap("Settings");
        tap("Sleep timer");
        tap("5 min");
        tap("No fade");
        tap("Start");
        assertEquals(5, settings.sleepMinutes.getValue());
        assertTrue(app.getRepository().mode.state.getValue() instanceof AutoStopArmed);
        assertNotNull(find("Sleep in 5 min"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(290));
        assertTrue(((PlayerState) app.getPlaybackState().stateFlow.getValue()).isPlaying);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(((PlayerState) app.getPlaybackState().stateFlow.getValue()).isPlaying);
        assertNull(find("Sleep in 1 min"));
    }

    @Test
    public void aSavedPresetIsListedSurvivesARestartAndASecondOneIsNumbered() {
        tap("Settings");
        tap("Save preset");
        type(" Road Trip! ");
        tap("OK");
        await(() -> find("Road Trip!") != null);
        EqPreset saved = (EqPreset) ((List) settings.eqCustom.getValue()).get(0);
        assertEquals("custom:road-trip", saved.id);
        AppSettings restarted = new AppSettings(app);
        assertEquals(List.of(saved), restarted.eqCustom.getValue());
        assertEquals("custom:road-trip", ((EqState) restarted.eqState.getValue()).preset);
        tap("Save preset");
        type("road trip");
        tap("OK");
        assertEquals("custom:road-trip-2", ((EqPreset) ((List) settings.eqCustom.getValue()).get(1)).id);
        tap("Bass boost");
        EqState bass = (EqState) settings.eqState.getValue();
        assertEquals("bass", bass.preset);
        assertEquals(6f, bass.gains.get(0), 0f);
    }

    @Test
    public void aBundleExportedAndImportedBackRestoresADeletedPlaylist() throws Exception {
        Playlist road = app.getNetwork().create("Road");
        tap("Setup");
        tap("Allow notifications");
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        tap("Back up");
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File saved = new File(app.getCacheDir(), "anthem.zip");
        try (InputStream in = app.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM));
             FileOutputStream out = new FileOutputStream(saved)) {
            // Robolectric's pipe is a file, so a read may overtake the writer: let it finish first.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getName().equals("backup-bundle")) {
                    t.join();
                }
            }
            in.transferTo(out);
        }
        app.getNetwork().delete(road.id);
        assertNull(app.getNetwork().find(road.id));
        tap("Restore");
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        await(() -> "Backup restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Road", app.getNetwork().find(road.id).name);
    }
}
