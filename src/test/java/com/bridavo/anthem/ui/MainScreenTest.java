package com.bridavo.anthem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.playback.PlaybackService;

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
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppSettings;
import unnamed.LayoutNode;
import unnamed.LibraryLoaded;
import unnamed.MainTab;
import unnamed.MediaScanner;
import unnamed.MediaStoreProvider;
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
            File f = new File(root, path);
            f.getParentFile().mkdirs();
            ByteBuffer b = ByteBuffer.allocate(2044).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(2036).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(2000);
            try (FileOutputStream out = new FileOutputStream(f)) {
                out.write(b.array());
            }
        }
        MediaStoreProvider.root = root;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        boolean ask = test.getMethodName().startsWith("missingPermission");
        if (!ask) {
            shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        }
        // Robolectric binds only to a service it is given: the playback service, as the session action reaches it.
        Intent bind = new Intent("androidx.media3.session.MediaSessionService").setComponent(new ComponentName(app, PlaybackService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(PlaybackService.class).create().get().onBind(bind));
        open();
        await(() -> find(ask ? "Allow access" : "Charlie") != null);
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static void await(BooleanSupplier condition) {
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

    private static List<View> views(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                views(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static boolean shows(View v, String text) {
        CharSequence own = v instanceof LayoutNode ? ((LayoutNode) v).getText() : v instanceof EditText ? ((EditText) v).getText() : null;
        return v.isShown() && (text.equals(String.valueOf(own)) || text.equals(String.valueOf(v.getContentDescription())));
    }

    private View find(String text) {
        for (View v : views(activity.get().getWindow().getDecorView(), new ArrayList<>())) {
            if (shows(v, text)) {
                return v;
            }
        }
        return null;
    }

    private void tap(String text) {
        View v = find(text);
        assertNotNull(text, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the menu of the row that shows the text and picks the item. */
    private void menu(String row, String item) {
        for (View v = find(row); v != null; v = (View) v.getParent()) {
            for (View c : views(v, new ArrayList<>())) {
                if (shows(c, "More options")) {
                    c.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    tap(item);
                    return;
                }
            }
        }
        fail("no menu for " + row);
    }

    private void type(String text) {
        for (View v : views(activity.get().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof EditText) {
                ((EditText) v).setText(text);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no text field");
    }

    private long id(String title) {
        for (Object t : ((LibraryLoaded) app.getLibrary().mediaFlow.getValue()).library.songs) {
            if (((TrackInfo) t).title.equals(title)) {
                return ((TrackInfo) t).id;
            }
        }
        throw new AssertionError(title);
    }

    private PlayerState player() {
        return (PlayerState) app.getPlaybackState().stateFlow.getValue();
    }

    @Test
    public void libraryListsTheSongsAndAnAlbumOpensAndCloses() {
        assertNotNull(find("Alpha"));
        assertNotNull(find("Bravo"));
        tap("Albums");
        assertNotNull(find("Jazz"));
        assertNull(find("Alpha"));
        tap("Rock");
        assertNotNull(find("Alpha"));
        assertNotNull(find("Bravo"));
        assertNull(find("Charlie"));
        activity.get().getOnBackPressedDispatcher().onBackPressed();
        await(() -> find("Jazz") != null && find("Alpha") == null);
    }

    @Test
    public void tappingASongPlaysTheListFromIt() {
        tap("Bravo");
        await(() -> player().trackId != null && player().trackId == id("Bravo"));
        assertEquals(List.of(id("Alpha"), id("Bravo"), id("Charlie")), player().queue);
        assertEquals(1, player().index);
    }

    @Test
    public void bottomBarSwitchesTabsAndTheChoiceSurvivesARestart() {
        tap("Playing");
        assertNotNull(find("Nothing playing"));
        activity.pause().stop().destroy();
        open();
        await(() -> find("Nothing playing") != null);
        assertEquals(MainTab.Playing, new AppSettings(app).mainTab.getValue());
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
        assertEquals(List.of(id("Alpha"), id("Charlie"), id("Bravo"), id("Charlie"), id("Bravo")), player().queue);
    }

    @Test
    public void aPlaylistIsMadeFromATrackFilledOpenedRenamedAndDeleted() {
        menu("Alpha", "Add to playlist");
        tap("New playlist");
        type("Road");
        tap("OK");
        List playlists = (List) app.getNetwork().playlists.getValue();
        assertEquals(1, playlists.size());
        Playlist road = (Playlist) playlists.get(0);
        assertEquals("Road", road.name);
        assertEquals(List.of(id("Alpha")), road.entries);
        menu("Charlie", "Add to playlist");
        tap("Road");
        assertEquals(List.of(id("Alpha"), id("Charlie")), app.getNetwork().find(road.id).entries);
        tap("Playlists");
        tap("Road");
        await(() -> find("Charlie") != null && find("Bravo") == null);
        menu("Alpha", "Remove from playlist");
        assertEquals(List.of(id("Charlie")), app.getNetwork().find(road.id).entries);
        await(() -> find("Alpha") == null);
        menu("Road", "Rename");
        type("Trip");
        tap("OK");
        assertEquals("Trip", app.getNetwork().find(road.id).name);
        await(() -> find("Trip") != null);
        menu("Trip", "Delete");
        assertNotNull(find("Delete Trip?"));
        tap("Delete");
        assertTrue(((List) app.getNetwork().playlists.getValue()).isEmpty());
        await(() -> find("Trip") == null && find("New playlist") != null);
    }

    @Test
    public void hideFolderRemovesThatFoldersSongs() {
        menu("Charlie", "Hide folder");
        tap("Hide");
        await(() -> find("Charlie") == null);
        assertTrue(app.getDatabase().getExcludedFolders().contains("Music/Jazz"));
        assertNotNull(find("Alpha"));
    }

    @Test
    public void missingPermissionIsAskedForAndTheLibraryScansWhenGranted() {
        tap("Allow access");
        ShadowActivity.PermissionsRequest request = shadowOf(activity.get()).getLastRequestedPermission();
        assertEquals(MediaScanner.AUDIO_PERMISSION, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        activity.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        await(() -> find("Charlie") != null);
    }
}
