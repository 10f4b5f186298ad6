/*
 * Checks MainActivity's bottom tab bar and its handling of an ACTION_VIEW intent. Tab selection is
 * read from the bar's LayoutNode items and playback from the app's player. The view test builds
 * the activity with a WAV's file URI, then pauses, switches tab and recreates the activity, to
 * show the intent is acted on only on first creation.
 */
package com.bridavo.anthem.ui;

import static com.bridavo.anthem.TestSupport.labelled;
import static com.bridavo.anthem.TestSupport.serviceUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import unnamed.AppLocator;
import unnamed.AppSettings;
import unnamed.LayoutNode;
import unnamed.MainTab;
import unnamed.PlayerState;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** The bottom bar's item whose label is the text (the bar comes last, so the last match). */
    static LayoutNode tab(MainActivity activity, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        // The label's parent is the bar item that holds the selected state and receives the click.
        return (LayoutNode) TestSupport.last(activity, v -> labelled(v, label)).getParent();
    }

    @Test
    public void startsWithTheAppContentAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The settings come from the app the activity belongs to, so the test reads the same
        // instance the screen updates.
        AppSettings settings = AppLocator.appOf(activity).getSettings();
        assertEquals(MainTab.Library, settings.mainTab.getValue());
        assertTrue(tab(activity, "Library").isSelected());
        tab(activity, "Settings").performClick();
        assertEquals(MainTab.Settings, settings.mainTab.getValue());
        assertTrue(tab(activity, "Settings").isSelected());
        assertFalse(tab(activity, "Library").isSelected());
    }

    static PlayerState player(AnthemApp app) {
        // Idles the main looper so posted player updates are visible before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        return TestSupport.player(app);
    }

    @Test
    public void viewIntentPlaysAndSelectsPlayingOnlyOnFirstCreation() throws Exception {
        serviceUp();
        // Sunrise, passed when writing the file, is the text later looked for on screen.
        Uri uri = Uri.fromFile(TestSupport.wav(new File(RuntimeEnvironment.getApplication().getCacheDir(), "song.wav"), 2, "Sunrise", "Dawn", "Day"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).setup();
        AnthemApp app = AppLocator.appOf(controller.get());
        assertTrue(player(app).isPlaying);
        assertNotNull(TestSupport.first(controller.get(), v -> TestSupport.shows(v, "Sunrise")));
        // The controller's connected player is playing the intent's URI itself.
        assertEquals(uri, app.getPlayer().connection.player().current().uri());
        assertEquals(MainTab.Playing, app.getSettings().mainTab.getValue());
        assertTrue(tab(controller.get(), "Playing").isSelected());
        app.getPlayer().playPause();
        app.getSettings().setMainTab(MainTab.Library);
        assertFalse(player(app).isPlaying);
        // Recreating the activity keeps its intent. Playback must stay paused and the Library tab
        // stay selected, so the intent is not handled a second time.
        controller.recreate();
        assertFalse(player(app).isPlaying);
        assertEquals(MainTab.Library, app.getSettings().mainTab.getValue());
        assertTrue(tab(controller.get(), "Library").isSelected());
    }
}
