/*
 * Checks that settings written through AppSettings survive into a fresh instance built on the same
 * app, and that raw values in the "anthem" preferences are clamped or replaced with defaults when
 * read. Each test writes first and only then constructs a new AppSettings. The new instance reads
 * storage, so its values show what was persisted rather than what the writing instance holds in
 * memory.
 */
package com.bridavo.anthem.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.bridavo.anthem.AnthemApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.AppSettings;
import unnamed.ArtStyle;
import unnamed.EqPreset;
import unnamed.EqState;
import unnamed.FlowSupport;
import unnamed.FolderGroup;
import unnamed.MainTab;
import unnamed.OpenGroup;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final AnthemApp app = (AnthemApp) RuntimeEnvironment.getApplication();

    @Test
    public void settingsAreSavedAndReadBack() {
        AppSettings s = app.getSettings();
        s.setMainTab(MainTab.Playing);
        s.setArtStyle(ArtStyle.Square);
        s.setOpenGroup(new OpenGroup(FolderGroup.Artist, "Nina"));
        s.setCarMode(true);
        // Only the first argument is checked on read, as sleepMinutes.
        s.setSleepTimer(45, 5);
        // normalised: separators unified, ends trimmed, repeats collapsed, empties dropped, equal ones merged
        s.setExcludedFolders(Set.of(" C:\\Music\\\\Pop\\ ", "C:/Music/Pop/", "/", "  "));
        // One gain per band, each 2.5, so the list length matches what the reader expects.
        List<Float> gains = new ArrayList<>(Collections.nCopies(FlowSupport.bandCount, 2.5F));
        // The old state is ignored: the new one is disabled, has a null preset and amp 3.
        s.updateEqState(old -> new EqState(false, gains, null, 3F));
        EqPreset mine = new EqPreset("custom:mine", "Mine", gains, false);
        s.setEqCustom(new ArrayList<>(List.of(mine)));

        AppSettings read = new AppSettings(app);
        assertEquals(MainTab.Playing, read.mainTab.getValue());
        assertEquals(ArtStyle.Square, read.artStyle.getValue());
        assertEquals(new OpenGroup(FolderGroup.Artist, "Nina"), read.openGroup.getValue());
        assertEquals(true, read.carMode.getValue());
        assertEquals(45, read.sleepMinutes.getValue());
        // Four inputs collapse into one: " C:\Music\\Pop\ " and "C:/Music/Pop/" both become
        // "C:/Music/Pop", while "/" and "  " leave nothing and are dropped.
        assertEquals(Set.of("C:/Music/Pop"), read.getExcludedFolders());
        EqState eq = (EqState) read.eqState.getValue();
        assertFalse(eq.enabled);
        assertEquals(gains, eq.gains);
        // a null preset is saved as "" and reads back as null
        assertNull(eq.preset);
        assertEquals(3F, eq.amp, 0F);
        assertEquals(List.of(mine), read.eqCustom.getValue());
    }

    @Test
    public void storedValuesAreCheckedWhenRead() {
        // Gains 3, 20 and -15 come first, and the rest of the bands are padded with zeros so the
        // count is right.
        StringBuilder wild = new StringBuilder("3,20,-15");
        for (int i = 3; i < FlowSupport.bandCount; i++) {
            wild.append(",0");
        }
        // commit writes synchronously, so the AppSettings built on the next line already sees
        // these values.
        app.getSharedPreferences("anthem", 0).edit().putString("eq_gains", wild.toString())
                .putFloat("eq_amp", 20F).putString("art_style", "Hologram").commit();
        EqState eq = (EqState) new AppSettings(app).eqState.getValue();
        // 3 is kept, while 20 and -15 are pulled in to 12 and -12, the bounds the reader enforces.
        assertEquals(List.of(3F, 12F, -12F), eq.gains.subList(0, 3));
        // amp 20 is clamped to the same bound of 12.
        assertEquals(12F, eq.amp, 0F);
        // No preset was written in this test, so the preset reads as "flat".
        assertEquals("flat", eq.preset);

        // one token that is no number makes the list too short: all gains fall back to 0
        app.getSharedPreferences("anthem", 0).edit().putString("eq_gains", wild.toString().replace("20", "x")).commit();
        AppSettings read = new AppSettings(app);
        assertEquals(Collections.nCopies(FlowSupport.bandCount, 0F), ((EqState) read.eqState.getValue()).gains);
        // art_style still holds "Hologram" from the first write, which is no ArtStyle, so it reads
        // as Record.
        assertEquals(ArtStyle.Record, read.artStyle.getValue());
    }
}
