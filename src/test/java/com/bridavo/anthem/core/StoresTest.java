/*
 * Checks that the queue and playlist stores keep their data across a restart, which each test
 * simulates by building a fresh store over the same app and reading from it. The queue test saves
 * through the app's shared store and loads through a new one. The playlist test applies create,
 * save, rename and delete in that order before reading back.
 */
package com.bridavo.anthem.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridavo.anthem.AnthemApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.PlaylistStore;
import unnamed.Playlist;
import unnamed.PlaylistStore;
import unnamed.QueueStore;
import unnamed.RepeatSetting;
import unnamed.SavedQueue;

@RunWith(RobolectricTestRunner.class)
public class StoresTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();

    @Test
    public void queueSurvivesARestartUntilCleared() {
        SavedQueue queue = new SavedQueue(List.of(7L, 3L, 9L), 1, 42_000L, true, RepeatSetting.All);
        ((QueueStore) app.queueStore.getValue()).save(queue);
        assertEquals(queue, new QueueStore(app).load());
        ((QueueStore) app.queueStore.getValue()).save(null);
        assertNull(new QueueStore(app).load());
    }

    @Test
    public void playlistsSurviveARestart() {
        PlaylistStore store = app.getPlaylists();
        Playlist road = store.create("Road");
        Playlist gone = store.create("Gone");
        store.save(road.id, road.name, new ArrayList<>(List.of(5L, 6L)));
        store.rename(road.id, "Road trip");
        store.delete(gone.id);

        PlaylistStore read = new PlaylistStore(app);
        // Only Road remains: Gone was deleted, and the rename changed Road's name without adding a
        // second playlist.
        assertEquals(1, ((List) read.playlists.getValue()).size());
        Playlist p = read.find(road.id);
        assertEquals("Road trip", p.name);
        assertEquals(List.of(5L, 6L), p.entries);
        assertNull(read.find(gone.id));
    }
}
