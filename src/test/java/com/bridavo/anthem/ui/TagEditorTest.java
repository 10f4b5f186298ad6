package com.bridavo.anthem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.LayoutNode;
import unnamed.LibraryLoaded;
import unnamed.MediaScanner;
import unnamed.MediaStoreProvider;
import unnamed.PrefsRepository;
import unnamed.TagEdit;
import unnamed.TrackInfo;

/** "Edit details" from the track and album menus: the dialog's fields written into WAVs, kept in the app for AAC, a broken file failing. */
@RunWith(RobolectricTestRunner.class)
public class TagEditorTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private File root;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        root = new File(app.getCacheDir(), "volume");
        for (String path : new String[]{"Rock/Alpha.wav", "Rock/Bravo.wav"}) {
            ByteBuffer b = ByteBuffer.allocate(2044).order(ByteOrder.LITTLE_ENDIAN);
            b.put("RIFF".getBytes()).putInt(2036).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(2000);
            write(path, b.array());
        }
        write("Other/Delta.aac", new byte[64]);
        write("Bad/Broken.wav", "not a wave file".getBytes());
        MediaStoreProvider.root = root;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        MainActivityTest.serviceUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find("Delta") != null);
    }

    private void write(String path, byte[] bytes) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
    }

    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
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

    private List<View> views() {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<View> out) {
        if (v.isShown()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private View find(String text) {
        for (View v : views()) {
            if (v instanceof LayoutNode && text.equals(String.valueOf(((LayoutNode) v).getText()))
                    || text.equals(String.valueOf(v.getContentDescription()))) {
                return v;
            }
        }
        return null;
    }

    private EditText field(String label) {
        for (View v : views()) {
            if (v instanceof EditText && label.equals(String.valueOf(((EditText) v).getHint()))) {
                return (EditText) v;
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

    /** Opens the row's menu, picks "Edit details" and waits for the fields to be filled. */
    private void editDetails(String row, String firstField) {
        for (View v = find(row); v != null; v = (View) v.getParent()) {
            View more = null;
            List<View> inside = new ArrayList<>();
            collect(v, inside);
            for (View c : inside) {
                more = "More options".equals(String.valueOf(c.getContentDescription())) ? c : more;
            }
            if (more != null) {
                more.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                tap("Edit details");
                await(() -> field(firstField) != null);
                return;
            }
        }
        fail("no menu for " + row);
    }

    private void type(String label, String text) {
        field(label).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void save(int toast) {
        tap("Save");
        await(() -> app.getString(toast).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(field("Album"));
    }

    private TrackInfo track(String title) {
        for (Object t : ((LibraryLoaded) app.getLibrary().mediaFlow.getValue()).library.songs) {
            if (((TrackInfo) t).title.equals(title)) {
                return (TrackInfo) t;
            }
        }
        return null;
    }

    private String tag(String path, FieldKey key) throws Exception {
        return AudioFileIO.read(new File(root, path)).getTag().getFirst(key);
    }

    @Test
    public void aWavTitleGoesIntoTheFileAndTheLibrary() throws Exception {
        editDetails("Alpha", "Title");
        assertEquals("Alpha", field("Title").getText().toString());
        assertEquals("Rock", field("Album").getText().toString());
        type("Title", "Sunrise");
        type("Track number", "3");
        save(R.string.tags_written);
        assertEquals("Sunrise", tag("Rock/Alpha.wav", FieldKey.TITLE));
        await(() -> find("Sunrise") != null);
        assertEquals(3, track("Sunrise").trackNumber);
        assertNull(find("Alpha"));
    }

    @Test
    public void aFormatAudioTagsCannotWriteKeepsItsEditInTheApp() throws Exception {
        editDetails("Delta", "Title");
        assertNotNull(find(app.getString(R.string.tags_kept_note)));
        type("Title", "Dusk");
        type("Artist", "Nobody");
        save(R.string.tags_saved_in_anthem);
        await(() -> find("Dusk") != null);
        assertEquals("Nobody", track("Dusk").artist);
        Map edits = (Map) ((PrefsRepository) app.prefs.getValue()).tagEdits.getValue();
        assertEquals("Dusk", ((TagEdit) edits.get(track("Dusk").id)).tags.title);
        assertEquals(64, new File(root, "Other/Delta.aac").length());
    }

    @Test
    public void tracksEditedTogetherKeepTheirTitlesAndTakeTheSharedAlbum() throws Exception {
        tap("Albums");
        editDetails("Rock", "Album");
        assertNull(field("Title"));
        type("Album", "Gold");
        type("Genre", "Jazz");
        save(R.string.tags_written);
        await(() -> track("Alpha") != null && "Gold".equals(track("Alpha").album) && "Gold".equals(track("Bravo").album));
        assertEquals("Jazz", track("Bravo").genre);
        assertEquals("Bravo", tag("Rock/Bravo.wav", FieldKey.TITLE));
        assertEquals("Gold", tag("Rock/Alpha.wav", FieldKey.ALBUM));
    }

    @Test
    public void aWriteThatFailsSaysSo() {
        editDetails("Broken", "Title");
        type("Title", "Fixed");
        save(R.string.tags_failed);
        assertFalse(((Map) ((PrefsRepository) app.prefs.getValue()).tagEdits.getValue()).containsKey(track("Broken").id));
        assertNotNull(find("Broken"));
    }
}
