/*
 * Drives MainActivity under Robolectric through the settings tab, search, folder exclusion, the
 * sleep-timer dialog, equalizer presets, and backup and restore, tapping views found by their
 * shown text. start() writes two WAVs under the app cache, passes that root to
 * TestSupport.mediaStore, registers the backup provider, grants the audio permission and builds
 * the activity, then waits for Charlie to be listed. Tests check what their taps leave behind in
 * AppSettings, the player, the latest toast, requested permissions or started intents. They move
 * time forward on the main Looper instead of sleeping.
 */
package com.bridavo.anthem.ui;

import static com.bridavo.anthem.TestSupport.await;
import static com.bridavo.anthem.TestSupport.click;
import static com.bridavo.anthem.TestSupport.labelled;
import static com.bridavo.anthem.TestSupport.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;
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
import java.time.Duration;
import java.util.List;
import java.util.Set;

import unnamed.AppSettings;
import unnamed.AutoStopArmed;
import unnamed.EqPreset;
import unnamed.EqState;
import unnamed.MediaScanner;
import unnamed.Playlist;

/** The settings tab, the sleep-timer dialog and the setup screen, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private final AppSettings settings = app.getSettings();
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        File root = new File(app.getCacheDir(), "volume");
        // Alpha plays for 400 s, long enough for a sleep timer to stop it.
        wav(new File(root, "Music/Rock/Alpha.wav"), 400);
        wav(new File(root, "Music/Jazz/Charlie.wav"), 2);
        TestSupport.mediaStore(root);
        Robolectric.setupContentProvider(BackupProvider.class, "com.bridavo.anthem.backup");
        // Only the audio permission is granted, so turning videos on must ask for the video
        // permission, which includeVideosAsksForThePermissionAndADenialLeavesItOff then denies.
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        TestSupport.serviceUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find("Charlie") != null);
    }

    /** The first shown view whose LayoutNode text (not a content description) is the text. */
    View find(String text) {
        // The tests treat a null result as the text not being on screen, as in
        // assertNull(find("Alpha")).
        return TestSupport.first(activity, v -> v.isShown() && labelled(v, text));
    }

    void tap(String text) {
        click(find(text), text);
    }

    void type(String text) {
        TestSupport.type(activity, text);
    }

    @Test
    public void includeVideosAsksForThePermissionAndADenialLeavesItOff() {
        tap("Settings");
        tap("Include videos");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(MediaScanner.VIDEO_PERMISSION, asked.requestedPermissions[0]);
        // -1 is PackageManager.PERMISSION_DENIED, the user refusing. The request code is passed
        // back so the answer matches the request.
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
        // Lower-case "cha" must find Charlie, so the title match ignores case. Alpha has no "cha"
        // and must drop out.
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
        await(() -> TestSupport.player(app).isPlaying);
        tap("Settings");
        tap("Sleep timer");
        tap("5 min");
        tap("No fade");
        tap("Start");
        // The literal 5 boxes to an Integer, so the stored value must be an Integer 5; a Long 5
        // would fail.
        assertEquals(5, settings.sleepMinutes.getValue());
        assertTrue(app.getAutoStop().mode.state.getValue() instanceof AutoStopArmed);
        assertNotNull(find("Sleep in 5 min"));
        // 290 s is just under the 300 s of 5 minutes, so playback must still be running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(290));
        assertTrue(TestSupport.player(app).isPlaying);
        // 20 s more makes 310 s, past the timer yet short of Alpha's 400 s, so only the timer can
        // have stopped playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(TestSupport.player(app).isPlaying);
        assertNull(find("Sleep in 1 min"));
    }

    @Test
    public void aSavedPresetIsListedSurvivesARestartAndASecondOneIsNumbered() {
        tap("Settings");
        tap("Save preset");
        // The name is typed with spaces around it and a "!". The expected id below is
        // custom:road-trip: lower-cased, the space turned into a hyphen and the "!" gone, while
        // the list shows the trimmed name.
        type(" Road Trip! ");
        tap("OK");
        await(() -> find("Road Trip!") != null);
        EqPreset saved = (EqPreset) ((List) settings.eqCustom.getValue()).get(0);
        assertEquals("custom:road-trip", saved.id);
        // A second AppSettings on the same application re-reads what was stored, standing in for a
        // restart.
        AppSettings restarted = new AppSettings(app);
        assertEquals(List.of(saved), restarted.eqCustom.getValue());
        assertEquals("custom:road-trip", ((EqState) restarted.eqState.getValue()).preset);
        tap("Save preset");
        // This name would give the same road-trip slug, so the second preset is expected to get
        // the -2 suffix.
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
        Playlist road = app.getPlaylists().create("Road");
        tap("Setup");
        tap("Allow notifications");
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        tap("Back up");
        // Back up starts a chooser, and the share intent itself is the one the chooser holds under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Without the read-grant flag, the app receiving the share could not open the provider's
        // URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File saved = new File(app.getCacheDir(), "anthem.zip");
        try (InputStream in = app.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM));
             FileOutputStream out = new FileOutputStream(saved)) {
            // Called between opening the stream and copying it, so the copy begins only after the
            // backup writer is joined.
            TestSupport.joinBackupWriter();
            in.transferTo(out);
        }
        app.getPlaylists().delete(road.id);
        assertNull(app.getPlaylists().find(road.id));
        tap("Restore");
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // Answers the document picker with a file URI to the saved zip, as if the user had picked
        // it.
        shadowOf(activity).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        await(() -> "Backup restored".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Road", app.getPlaylists().find(road.id).name);
    }
}
