/*
 * Round-trips the backup bundle. Settings, a playlist, a tag edit and a saved queue are set, and
 * the bundle is read through the backup provider as a zip and kept in a file. Then every piece is
 * changed, and the file is imported on the app scope. Success is seen only through the toast,
 * after which each piece must equal its earlier value. The provider must reject other paths and
 * any write, and importing a file that is no zip must leave the state as it was.
 */
package com.bridavo.anthem.core;

import static com.bridavo.anthem.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;
import com.bridavo.core.backup.BackupProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import unnamed.ArtStyle;
import unnamed.Coroutines;
import unnamed.Playlist;
import unnamed.PrefsRepository;
import unnamed.QueueStore;
import unnamed.RepeatSetting;
import unnamed.SavedQueue;
import unnamed.SuspendBlock;
import unnamed.TagEdit;
import unnamed.TagOverride;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = app.getContentResolver();
    private static final Uri BUNDLE = Uri.parse("content://com.bridavo.anthem.backup/bundle");

    @Test
    public void bundleIsServedReadOnlyAndImportsBack() throws Exception {
        // Registers the provider under the authority that BUNDLE names, so the resolver calls
        // below reach it.
        Robolectric.setupContentProvider(BackupProvider.class, "com.bridavo.anthem.backup");
        app.getSettings().setArtStyle(ArtStyle.Disc);
        app.getSettings().setExcludedFolders(Set.of("Podcasts"));
        Playlist road = app.getPlaylists().create("Road");
        // The playlist holds one entry, track id 4, the same id the tag edit and queue use.
        app.getPlaylists().save(road.id, "Road", new ArrayList<>(List.of(4L)));
        TagOverride tags = new TagOverride("T", "A", "B", "C", "1", "1", "2001", "G");
        ((PrefsRepository) app.prefs.getValue()).put(4L, tags);
        // Compared as a whole against what the store loads after the import.
        SavedQueue queue = new SavedQueue(List.of(4L), 0, 1500L, false, RepeatSetting.One);
        ((QueueStore) app.queueStore.getValue()).save(queue);

        // A copy of the bundle in the cache, so the import can read it from a file Uri after the
        // provider has changed state.
        File saved = new File(app.getCacheDir(), "anthem.zip");
        List<String> entries = new ArrayList<>();
        try (InputStream in = resolver.openInputStream(BUNDLE)) {
            // Must come before readAllBytes: otherwise the read may end before the writer has
            // written the whole zip, giving a cut-off bundle.
            TestSupport.joinBackupWriter();
            byte[] bytes = in.readAllBytes();
            TestSupport.write(saved, bytes);
            ZipInputStream zip = new ZipInputStream(new java.io.ByteArrayInputStream(bytes));
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.add(e.getName());
            }
        }
        // Entry order is fixed: settings, playlists, tag edits, then queue.
        assertEquals(List.of("settings.json", "playlists.json", "tag_edits.json", "queue.json"), entries);
        // Any path other than bundle is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> resolver.openInputStream(Uri.parse("content://com.bridavo.anthem.backup/other")));
        // The bundle is read-only: opening it for writing fails with FileNotFoundException.
        assertThrows(FileNotFoundException.class, () -> resolver.openOutputStream(BUNDLE));

        // everything changes, then the bundle is imported back the way the settings screen starts it
        app.getSettings().setArtStyle(ArtStyle.Square);
        app.getSettings().setExcludedFolders(Set.of());
        app.getPlaylists().delete(road.id);
        ((PrefsRepository) app.prefs.getValue()).remove(4L);
        ((QueueStore) app.queueStore.getValue()).save(null);
        // The import runs asynchronously on the app scope, so nothing can be asserted until its
        // toast appears.
        Coroutines.launch(app.scope, null, new SuspendBlock(app, Uri.fromFile(saved), app, null, 17), 3);
        // Polls the latest toast for up to 10 s, running the main looper in between so the
        // coroutine can post it.
        await(10, () -> "Backup restored".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(ArtStyle.Disc, app.getSettings().artStyle.getValue());
        assertEquals(Set.of("Podcasts"), app.getSettings().getExcludedFolders());
        // The playlist comes back under its old id with its single entry.
        assertEquals(List.of(4L), app.getPlaylists().find(road.id).entries);
        // The restored tag edit for track 4 must equal one built from the exported override.
        assertEquals(new TagEdit(tags), ((java.util.Map) ((PrefsRepository) app.prefs.getValue()).tagEdits.getValue()).get(4L));
        assertEquals(queue, ((QueueStore) app.queueStore.getValue()).load());

        // a file that is no bundle changes nothing
        File junk = TestSupport.write(new File(app.getCacheDir(), "junk.zip"), "not a zip".getBytes());
        // The same import path, fed a file that is no zip.
        Coroutines.launch(app.scope, null, new SuspendBlock(app, Uri.fromFile(junk), app, null, 17), 3);
        await(10, () -> "Could not read the backup".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ArtStyle.Disc, app.getSettings().artStyle.getValue());
        // The playlist restored above is still there, so a failed import deletes nothing.
        assertTrue(app.getPlaylists().find(road.id) != null);
    }
}
