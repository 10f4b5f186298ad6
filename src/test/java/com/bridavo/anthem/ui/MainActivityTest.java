package com.bridavo.anthem.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bridavo.anthem.AnthemApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppLocator;
import unnamed.AppSettings;
import unnamed.LayoutNode;
import unnamed.MainTab;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static LayoutNode find(View v, String text) {
        if (v instanceof LayoutNode && text.contentEquals(String.valueOf(((LayoutNode) v).getText()))) {
            return (LayoutNode) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                LayoutNode found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bottom bar's item whose label is the text (the bar comes last, so the last match). */
    static LayoutNode tab(MainActivity activity, String label) {
        shadowOf(Looper.getMainLooper()).idle();
        return (LayoutNode) find(activity.getWindow().getDecorView(), label).getParent();
    }

    @Test
    public void startsWithTheAppContentAndSwitchesTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppSettings settings = AppLocator.appOf(activity).getDatabase();
        assertEquals(MainTab.Library, settings.mainTab.getValue());
        assertTrue(tab(activity, "Library").isSelected());
        tab(activity, "Settings").performClick();
        assertEquals(MainTab.Settings, settings.mainTab.getValue());
        assertTrue(tab(activity, "Settings").isSelected());
        assertFalse(tab(activity, "Library").isSelected());
    }

    @Test
    public void viewIntentSelectsPlayingOnlyOnFirstCreation() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("file:///sdcard/Music/song.wav"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, view).setup();
        AnthemApp app = AppLocator.appOf(controller.get());
        assertEquals(MainTab.Playing, app.getDatabase().mainTab.getValue());
        assertTrue(tab(controller.get(), "Playing").isSelected());
        app.getDatabase().setMainTab(MainTab.Library);
        controller.recreate();
        assertEquals(MainTab.Library, app.getDatabase().mainTab.getValue());
        assertNotNull(tab(controller.get(), "Library"));
        assertTrue(tab(controller.get(), "Library").isSelected());
    }
}
