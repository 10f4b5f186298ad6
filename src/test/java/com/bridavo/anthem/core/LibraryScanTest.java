/*
 * Runs a library scan over a folder served through the media store provider and checks what
 * reaches the published library. Without the audio permission the scan completes but the state
 * stays ScanLoading. After granting permissions and rescanning, the folder filters decide which
 * tracks survive: short tracks, an excluded folder, a dot folder and a .nomedia folder. Videos
 * come in with negative ids. A stored tag edit, and later a changed exclusion, make the library
 * publish again.
 */
package com.bridavo.anthem.core;

import static com.bridavo.anthem.TestSupport.await;
import static com.bridavo.anthem.TestSupport.wav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.provider.MediaStore;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.LibraryLoaded;
import unnamed.MediaScanner;
import unnamed.PrefsRepository;
import unnamed.ScanLoading;
import unnamed.TagOverride;
import unnamed.TrackInfo;
import unnamed.TrackUris;

@RunWith(RobolectricTestRunner.class)
public class LibraryScanTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();

    /**
     * Song titles in library order, read from the current LibraryLoaded. This fails if the library
     * is not loaded.
     */
    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object t : ((LibraryLoaded) app.getLibrary().mediaFlow.getValue()).library.songs) {
            titles.add(((TrackInfo) t).title);
        }
        return titles;
    }

    @Test
    public void scanKeepsWhatTheFiltersAllowAndOverlaysTagEdits() throws Exception {
        File root = new File(app.getCacheDir(), "volume");
        // 31 s against the 3 s of short.wav, so only the short one falls to hide_short.
        wav(new File(root, "Music/keep.wav"), 31);
        wav(new File(root, "Music/short.wav"), 3);
        wav(new File(root, "Music/Skip/excluded.wav"), 31);
        wav(new File(root, "Music/.private/hidden.wav"), 31);
        wav(new File(root, "Music/Quiet/nomedia.wav"), 31);
        TestSupport.write(new File(root, "Music/Quiet/.nomedia"), new byte[0]);
        TestSupport.write(new File(root, "Music/voice.amr"), "#!AMR\n".getBytes());
        TestSupport.write(new File(root, "Movies/clip.mp4"), new byte[64]);
        TestSupport.mediaStore(root);
        // include_videos lets Movies/clip.mp4 in; hide_short drops short.wav.
        app.getSharedPreferences("anthem", 0).edit().putBoolean("hide_short", true).putBoolean("include_videos", true).commit();
        app.getSettings().setExcludedFolders(Set.of("Music/Skip"));

        // without the audio permission the library stays out of the loaded state
        MediaScanner scanner = app.getLibrary();
        // Waits for the first scan, started without permission, to finish before looking at its
        // state.
        await(10, () -> scanner.scanJob != null && ((kotlinx.coroutines.Job) scanner.scanJob).isCompleted());
        assertTrue(scanner.mediaFlow.getValue() instanceof ScanLoading);

        shadowOf(app).grantPermissions(MediaScanner.AUDIO_PERMISSION, MediaScanner.VIDEO_PERMISSION);
        // The permissions are granted first, so this rescan can load the library.
        MediaScanner.scanNow(scanner);
        await(10, () -> scanner.mediaFlow.getValue() instanceof LibraryLoaded);
        // Only keep.wav and the video survive every filter.
        assertEquals(List.of("keep", "clip"), titles());
        LibraryLoaded loaded = (LibraryLoaded) scanner.mediaFlow.getValue();
        // Five files present are left out, yet hidden is 4, so not every dropped file counts
        // towards it.
        assertEquals(4, loaded.hidden);

        // a video's id is negative and its URI is the video URI of the positive id
        TrackInfo clip = (TrackInfo) loaded.library.songs.get(1);
        assertTrue(clip.id < 0);
        // Traced: an id of -7 maps to the video URI with 7 appended.
        assertEquals(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, -clip.id), TrackUris.forTrack(clip.id));

        // a tag edit is laid over the scanned tags at once, without a new query
        TrackInfo keep = (TrackInfo) loaded.library.songs.get(0);
        ((PrefsRepository) app.prefs.getValue()).put(keep.id, new TagOverride("Edited", "Ann", "Live", "", "2", "x", "2019-05-03", "Jazz"));
        // The edit is applied without a rescan, so the test polls until the edited title is
        // published.
        await(10, () -> titles().get(0).equals("Edited"));
        TrackInfo edited = (TrackInfo) ((LibraryLoaded) scanner.mediaFlow.getValue()).library.tracks.get(keep.id);
        // The edit's text values are parsed: the date gives year 2019, discNumber comes out as 1,
        // and duration stays 31000 ms from the 31-second file.
        assertEquals(2019, edited.year);
        assertEquals(1, edited.discNumber);
        assertEquals(31000, edited.duration);

        // a changed filter publishes again too
        app.getSettings().setExcludedFolders(Set.of());
        // Clearing the exclusions republishes, and the track in Music/Skip now appears.
        await(10, () -> titles().contains("excluded"));
    }
}
