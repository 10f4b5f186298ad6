/*
 * Drives the Edit details dialog of MainActivity under Robolectric against files written under the
 * app cache: two plain WAVs in Rock, a WAV in Live given the strings Echo, Band and Live, 64 zero
 * bytes named Delta.aac, and a .wav holding plain text. Helpers find fields by hint, fill them
 * with setText and tap Save. save() then waits for a new toast with the expected string resource
 * and for the dialog to close. Results are read back three ways: from the file's tags through
 * jaudiotagger, from the TrackInfo the library lists, and from the tag edits kept in the app's
 * prefs.
 */
package com.bridavo.anthem.ui;

import static com.bridavo.anthem.TestSupport.click;
import static com.bridavo.anthem.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;
import com.bridavo.anthem.TestSupport;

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
import java.util.Map;
import java.util.function.BooleanSupplier;

import unnamed.MediaScanner;
import unnamed.PrefsRepository;
import unnamed.TagEdit;
import unnamed.TrackInfo;

/** "Edit details" from the track and album menus: the dialog's fields written into WAVs (ID3 or INFO tagged), kept in the app for AAC, a broken file failing. */
@RunWith(RobolectricTestRunner.class)
public class TagEditorTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private File root;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        root = new File(app.getCacheDir(), "volume");
        for (String path : new String[]{"Rock/Alpha.wav", "Rock/Bravo.wav"}) {
            TestSupport.wav(new File(root, path), 2);
        }
        TestSupport.wav(new File(root, "Live/Echo.wav"), 2, "Echo", "Band", "Live");
        // The AAC test later checks that this length of 64 is unchanged after saving.
        TestSupport.write(new File(root, "Other/Delta.aac"), new byte[64]);
        // Text under a .wav name is what makes the tag write in aWriteThatFailsSaysSo fail.
        TestSupport.write(new File(root, "Bad/Broken.wav"), "not a wave file".getBytes());
        TestSupport.mediaStore(root);
        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION);
        TestSupport.serviceUp();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find("Delta") != null);
    }

    /** Waits up to 8 s. */
    private static void await(BooleanSupplier condition) {
        TestSupport.await(8, condition);
    }

    private View find(String text) {
        return TestSupport.first(activity, v -> TestSupport.shows(v, text));
    }

    private EditText field(String label) {
        // Matched by hint rather than text, so a field is found whatever it holds. Only a shown
        // one counts, so a closed dialog gives none.
        return (EditText) TestSupport.first(activity, v -> v.isShown() && v instanceof EditText && label.equals(String.valueOf(((EditText) v).getHint())));
    }

    private void tap(String text) {
        click(find(text), text);
    }

    /** Opens the row's menu, picks "Edit details" and waits for the fields to be filled. */
    private void editDetails(String row, String firstField) {
        // Looks near the row's view for its shown "More options" button, so each row opens its own
        // menu.
        View more = TestSupport.nearest(find(row), c -> c.isShown() && "More options".equals(String.valueOf(c.getContentDescription())), true);
        assertNotNull("no menu for " + row, more);
        click(more, "More options");
        tap("Edit details");
        // The caller names the first field to wait for: Title for a track, Album for an album,
        // whose dialog has no Title.
        await(() -> field(firstField) != null);
    }

    private void type(String label, String text) {
        field(label).setText(text);
        idle();
    }

    private void save(int toast) {
        // The count is taken before the tap, so an older toast with the same text cannot end the
        // wait; only one shown after the tap counts.
        int shown = ShadowToast.shownToastCount();
        tap("Save");
        await(() -> ShadowToast.shownToastCount() > shown && app.getString(toast).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Album is in both dialogs, so its absence shows the dialog has closed.
        assertNull(field("Album"));
    }

    private TrackInfo track(String title) {
        return TestSupport.track(app, title);
    }

    private String tag(String path, FieldKey key) throws Exception {
        // Reads the file on disk back, so the checks see what was written rather than the
        // library's copy.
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
        // An INFO tag: its texts come without their NUL, and its missing disc number field is skipped.
        assertEquals("Band", track("Echo").artist);
        editDetails("Echo", "Title");
        assertEquals("Echo", field("Title").getText().toString());
        type("Title", "Dusk");
        save(R.string.tags_written);
        assertEquals("Dusk", tag("Live/Echo.wav", FieldKey.TITLE));
        await(() -> find("Dusk") != null);
        // Only the title was typed, so the album Live is kept through the rewrite.
        assertEquals("Live", track("Dusk").album);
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
        // The edit is stored in the prefs' tagEdits map under the track's id.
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
        // Bravo's file title is unchanged, so the shared edit left per-track fields alone.
        assertEquals("Bravo", tag("Rock/Bravo.wav", FieldKey.TITLE));
        assertEquals("Gold", tag("Rock/Alpha.wav", FieldKey.ALBUM));
    }

    @Test
    public void aWriteThatFailsSaysSo() {
        editDetails("Broken", "Title");
        type("Title", "Fixed");
        save(R.string.tags_failed);
        // A failed write stores no edit for the track, and its row keeps the old name.
        assertFalse(((Map) ((PrefsRepository) app.prefs.getValue()).tagEdits.getValue()).containsKey(track("Broken").id));
        assertNotNull(find("Broken"));
    }
}
