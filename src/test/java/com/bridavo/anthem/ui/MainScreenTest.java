/*
 * Drives the main screen through the real activity under Robolectric, finding views by their shown
 * text and tapping or typing as a user would. Setup writes three WAVs, serves them through a test
 * media store and grants audio permission except for tests whose name starts with
 * missingPermission. It then brings up the playback service, opens the activity and waits for
 * either the library or the permission prompt. Tests check the player's queue, the playlist store,
 * settings and what the screen shows after each step.
 */
package com.bridavo.anthem.ui;

import static com.bridavo.anthem.TestSupport.await;
import static com.bridavo.anthem.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

import unnamed.AppSettings;
import unnamed.MainTab;
import unnamed.MediaScanner;
import unnamed.Playlist;
import unnamed.PlayerState;
import unnamed.TrackInfo;

/** The main screen driven as a user would: three untagged WAVs in two folders (albums Rock and Jazz). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> activity;
    @Rule
    public final TestName test = new TestName();

    @Before
    public void start() throws Exception {
        File root = new File(app.getCacheDir(), "volume");
        for (String path : new String[]{"Music/Rock/Alpha.wav", "Music/Rock/Bravo.wav", "Music/Jazz/Charlie.wav"}) {
            TestSupport.wav(new File(root, path), 2);
        }
        TestSupport.mediaStore(root);
        // Whether permission is granted depends on the test name, so renaming the permission test
        // changes its setup.
        boolean ask = test.getMethodName().startsWith("missingPermission");
        if (!ask) {
            shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        }
        // Robolectric binds only to a service it is given: the playback service, as the session action reaches it.
        TestSupport.serviceUp();
        open();
        // Without permission, setup waits for the prompt instead of the songs.
        await(() -> find(ask ? "Allow access" : "Charlie") != null);
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Shown with the text as a LayoutNode's text, a text field's or a content description. */
    private static boolean shows(View v, String text) {
        // Besides TestSupport.shows, a visible EditText also counts when its current text equals
        // the text, so typed field contents can be found.
        return TestSupport.shows(v, text) || v.isShown() && v instanceof EditText && text.equals(((EditText) v).getText().toString());
    }

    private View find(String text) {
        return TestSupport.first(activity.get(), v -> shows(v, text));
    }

    private void tap(String text) {
        click(find(text), text);
    }

    /** Opens the menu of the row that shows the text and picks the item. */
    private void menu(String row, String item) {
        // The More options control is looked up starting from the row's view, so each row's own
        // menu is the one opened.
        View more = TestSupport.nearest(find(row), c -> shows(c, "More options"), false);
        assertNotNull("no menu for " + row, more);
        click(more, "More options");
        tap(item);
    }

    private void type(String text) {
        TestSupport.type(activity.get(), text);
    }

    private long id(String title) {
        TrackInfo t = TestSupport.track(app, title);
        assertNotNull(title, t);
        return t.id;
    }

    private PlayerState player() {
        return TestSupport.player(app);
    }

    @Test
    public void libraryListsTheSongsAndAnAlbumOpensAndCloses() {
        assertNotNull(find("Alpha"));
        assertNotNull(find("Bravo"));
        tap("Albums");
        assertNotNull(find("Jazz"));
        // Song rows are gone while the album list is shown.
        assertNull(find("Alpha"));
        tap("Rock");
        assertNotNull(find("Alpha"));
        assertNotNull(find("Bravo"));
        // Once the album is open, only Rock's two songs are listed.
        assertNull(find("Charlie"));
        activity.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> find("Jazz") != null && find("Alpha") == null);
    }

    @Test
    public void tappingASongPlaysTheListFromIt() {
        tap("Bravo");
        // The null check comes first because comparing the Long trackId with a long unboxes it.
        await(() -> player().trackId != null && player().trackId == id("Bravo"));
        assertEquals(List.of(id("Alpha"), id("Bravo"), id("Charlie")), player().queue);
        // The whole list is queued in order and playback starts at Bravo, index 1.
        assertEquals(1, player().index);
    }

    @Test
    public void bottomBarSwitchesTabsAndTheChoiceSurvivesARestart() {
        tap("Playing");
        assertNotNull(find("Nothing playing"));
        // The activity is torn down and a new one opened, and the Playing tab must come back.
        activity.pause().stop().destroy();
        open();
        await(() -> find("Nothing playing") != null);
        assertEquals(MainTab.Playing, new AppSettings(app).mainTab.getValue());
        // Back from the Playing tab returns to the library, where Alpha is listed.
        activity.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> find("Alpha") != null);
    }

    @Test
    public void playNextAndAddToQueuePutTheTrackWhereTheirLabelsSay() {
        tap("Alpha");
        await(() -> player().trackId != null && player().trackId == id("Alpha"));
        menu("Charlie", "Play next");
        await(() -> player().queue.size() == 4);
        menu("Bravo", "Add to queue");
        await(() -> player().queue.size() == 5);
        // Starting from Alpha playing in A, B, C: Play next puts Charlie right after Alpha (A, C,
        // B, C), then Add to queue appends Bravo (A, C, B, C, B).
        assertEquals(List.of(id("Alpha"), id("Charlie"), id("Bravo"), id("Charlie"), id("Bravo")), player().queue);
    }

    @Test
    public void aPlaylistIsMadeFromATrackFilledOpenedRenamedAndDeleted() {
        menu("Alpha", "Add to playlist");
        tap("New playlist");
        // The typing goes into the dialog's text field; OK then creates the playlist with Alpha in
        // it.
        type("Road");
        tap("OK");
        List playlists = (List) app.getPlaylists().playlists.getValue();
        assertEquals(1, playlists.size());
        Playlist road = (Playlist) playlists.get(0);
        assertEquals("Road", road.name);
        assertEquals(List.of(id("Alpha")), road.entries);
        menu("Charlie", "Add to playlist");
        tap("Road");
        // Picking an existing playlist in the dialog appends Charlie after Alpha.
        assertEquals(List.of(id("Alpha"), id("Charlie")), app.getPlaylists().find(road.id).entries);
        tap("Playlists");
        tap("Road");
        // Opening Road lists only its two songs, so Bravo is absent.
        await(() -> find("Charlie") != null && find("Bravo") == null);
        menu("Alpha", "Remove from playlist");
        assertEquals(List.of(id("Charlie")), app.getPlaylists().find(road.id).entries);
        await(() -> find("Alpha") == null);
        menu("Road", "Rename");
        type("Trip");
        tap("OK");
        assertEquals("Trip", app.getPlaylists().find(road.id).name);
        await(() -> find("Trip") != null);
        menu("Trip", "Delete");
        // Delete first asks for confirmation, naming the playlist.
        assertNotNull(find("Delete Trip?"));
        tap("Delete");
        assertTrue(((List) app.getPlaylists().playlists.getValue()).isEmpty());
        // With no playlists left, the tab shows New playlist again.
        await(() -> find("Trip") == null && find("New playlist") != null);
    }

    @Test
    public void hideFolderRemovesThatFoldersSongs() {
        menu("Charlie", "Hide folder");
        tap("Hide");
        await(() -> find("Charlie") == null);
        // The hidden folder is stored by its path under the volume root, Music/Jazz, and Rock's
        // songs stay listed.
        assertTrue(app.getSettings().getExcludedFolders().contains("Music/Jazz"));
        assertNotNull(find("Alpha"));
    }

    @Test
    public void missingPermissionIsAskedForAndTheLibraryScansWhenGranted() {
        tap("Allow access");
        ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
        assertEquals(MediaScanner.AUDIO_PERMISSION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        // 0 is PackageManager.PERMISSION_GRANTED, and granting on the shadow first makes the check
        // that follows the result pass.
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        await(() -> find("Charlie") != null);
    }
}
