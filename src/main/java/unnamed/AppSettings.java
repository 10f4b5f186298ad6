/*
 * Loads the user's settings once, at construction, from the private SharedPreferences store
 * "anthem" into observable holders and value flows. Each setter updates the in-memory value first,
 * then writes the same value through an editor with apply(). Enum settings are stored by their
 * constant name; a missing or unrecognised name falls back to a fixed default. The equalizer state
 * is kept in value flows exposed through read-only wrappers.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class AppSettings {
    public final SharedPreferences prefs;
    public final ObservableValue mainTab;
    public final ObservableValue libraryTab;
    public final ObservableValue openGroup;
    public final ObservableValue songSort;
    public final ObservableValue gridTabs;
    public final ObservableValue excludedFolders;
    public final ObservableValue hideShort;
    public final ObservableValue skipHiddenFolders;
    public final ObservableValue includeVideos;
    public final ObservableValue artStyle;
    public final ObservableValue spinRecord;
    public final ObservableValue showWaveform;
    public final ObservableValue carScreenOn;
    public final ObservableValue carMode;
    public final ObservableValue sleepMinutes;
    public final ObservableValue sleepFade;
    public final ValueFlow eqState;
    public final ReadOnlyValueFlow eqStateFlow;
    public final ValueFlow eqCustom;
    public final ReadOnlyValueFlow eqCustomFlow;

    public AppSettings(Context context) {
        int bandCount = FlowSupport.bandCount;
        this.prefs = context.getSharedPreferences("anthem", Context.MODE_PRIVATE);
        MainTab mainTab = null;
        String mainTabName = this.prefs.getString("main_tab", null);
        // The stored string must equal a constant's name() exactly (case-sensitive). A renamed or
        // removed constant leaves null, which becomes the default Library below.
        if (mainTabName != null) {
            for (MainTab candidate : MainTab.values()) {
                if (Intrinsics.areEqual(candidate.name(), mainTabName)) {
                    mainTab = candidate;
                    break;
                }
            }
        }
        mainTab = (mainTab != null) ? mainTab : MainTab.Library;
        this.mainTab = StateFactory.create(mainTab);
        LibraryTab libraryTab = null;
        String libraryTabName = this.prefs.getString("library_tab", null);
        if (libraryTabName != null) {
            for (LibraryTab candidate : LibraryTab.values()) {
                if (Intrinsics.areEqual(candidate.name(), libraryTabName)) {
                    libraryTab = candidate;
                    break;
                }
            }
        }
        libraryTab = (libraryTab != null) ? libraryTab : LibraryTab.Songs;
        this.libraryTab = StateFactory.create(libraryTab);
        OpenGroup openGroup = null;
        String openGroupRaw = this.prefs.getString("open_group", null);
        // A value whose part before the first NUL matches no FolderGroup name leaves openGroup
        // null, as if nothing were stored.
        if (openGroupRaw != null) {
            // Stored as the group name and the key separated by a NUL character
            FolderGroup folderGroup = null;
            Iterator groups = FolderGroup.entryList.iterator();
            while (groups.hasNext()) {
                FolderGroup candidate = (FolderGroup) groups.next();
                if (Intrinsics.areEqual(candidate.name(), StringOps.substringBefore(openGroupRaw, '\0'))) {
                    folderGroup = candidate;
                    break;
                }
            }
            if (folderGroup != null) {
                openGroup = new OpenGroup(folderGroup, StringOps.substringAfter(openGroupRaw, '\0', openGroupRaw));
            }
        }
        this.openGroup = StateFactory.create(openGroup);
        SongSort sort = null;
        String songSortName = this.prefs.getString("song_sort", null);
        if (songSortName != null) {
            for (SongSort candidate : SongSort.values()) {
                if (Intrinsics.areEqual(candidate.name(), songSortName)) {
                    sort = candidate;
                    break;
                }
            }
        }
        sort = (sort != null) ? sort : SongSort.Title;
        this.songSort = StateFactory.create(sort);
        Set gridTabs;
        Set<String> rawGridTabs = this.prefs.getStringSet("grid_tabs", null);
        // Only a missing key gives the Albums and Artists default; a stored empty set stays empty.
        // Names that match no LibraryTab are dropped silently.
        if (rawGridTabs != null) {
            ArrayList<LibraryTab> tabs = new ArrayList<>();
            for (String name : rawGridTabs) {
                LibraryTab tab = null;
                EntryIterator entries = new EntryIterator(LibraryTab.entryList);
                while (entries.hasNext()) {
                    LibraryTab candidate = (LibraryTab) entries.next();
                    if (Intrinsics.areEqual(candidate.name(), name)) {
                        tab = candidate;
                        break;
                    }
                }
                if (tab != null) {
                    tabs.add(tab);
                }
            }
            gridTabs = CollectionOps.toSet(tabs);
        } else {
            gridTabs = SetsKt.setOf(new LibraryTab[]{LibraryTab.Albums, LibraryTab.Artists});
        }
        this.gridTabs = StateFactory.create(gridTabs);
        Set<String> rawFolders = this.prefs.getStringSet("excluded_folders", null);
        // A missing key yields an empty set.
        Iterable folders = (rawFolders != null) ? (Iterable) rawFolders : EmptyCollection.instance;
        this.excludedFolders = StateFactory.create(CollectionOps.toSet(folders));
        this.hideShort = StateFactory.create(this.prefs.getBoolean("hide_short", false));
        this.skipHiddenFolders = StateFactory.create(this.prefs.getBoolean("skip_hidden_folders", true));
        this.includeVideos = StateFactory.create(this.prefs.getBoolean("include_videos", false));
        ArtStyle artStyle = null;
        String artStyleName = this.prefs.getString("art_style", null);
        if (artStyleName != null) {
            for (ArtStyle candidate : ArtStyle.values()) {
                if (Intrinsics.areEqual(candidate.name(), artStyleName)) {
                    artStyle = candidate;
                    break;
                }
            }
        }
        artStyle = (artStyle != null) ? artStyle : ArtStyle.Record;
        this.artStyle = StateFactory.create(artStyle);
        this.spinRecord = StateFactory.create(this.prefs.getBoolean("spin_record", true));
        this.showWaveform = StateFactory.create(this.prefs.getBoolean("show_waveform", true));
        this.carScreenOn = StateFactory.create(this.prefs.getBoolean("car_screen_on", true));
        this.carMode = StateFactory.create(this.prefs.getBoolean("car_mode", false));
        this.sleepMinutes = StateFactory.create(this.prefs.getInt("sleep_minutes", 30));
        this.sleepFade = StateFactory.create(this.prefs.getInt("sleep_fade", 10));
        SharedPreferences eqPrefs = this.prefs;
        String eqGainsRaw = eqPrefs.getString("eq_gains", null);
        ArrayList<Float> normalized = null;
        // Gains are comma-separated floats. Entries that fail isFloat or parseFloat are skipped,
        // and the list is used only if exactly bandCount values remain. Example with bandCount 3:
        // "3,20,-15" becomes [3.0, 12.0, -12.0] after clamping to ±12, while "3,20" gives three
        // zeros.
        if (eqGainsRaw != null) {
            ArrayList<Float> parsed = new ArrayList<>();
            for (Object part : StringOps.split(eqGainsRaw, new char[]{','})) {
                String text = (String) part;
                Float value;
                try {
                    if (FloatPatterns.isFloat(text)) {
                        value = Float.parseFloat(text);
                    } else {
                        value = null;
                    }
                } catch (NumberFormatException e) {
                    value = null;
                }
                if (value != null) {
                    parsed.add(value);
                }
            }
            if (parsed.size() == bandCount) {
                normalized = new ArrayList<>(CollectionSizes.defaultSize(parsed));
                int size = parsed.size();
                for (int i = 0; i < size; i++) {
                    normalized.add(RangesKt.coerceIn(parsed.get(i).floatValue(), -12.0F, 12.0F));
                }
            }
        }
        if (normalized == null) {
            normalized = new ArrayList<>(bandCount);
            for (int i = 0; i < bandCount; ++i) {
                normalized.add(0.0F);
            }
        }
        List<Float> gain = normalized;
        boolean eqOn = eqPrefs.getBoolean("eq_on", true);
        String storedPreset = eqPrefs.getString("eq_preset", "flat");
        // An empty stored preset means no preset (null); updateEqState writes "" for null, so the
        // value survives a round trip.
        String preset = (storedPreset == null || storedPreset.length() == 0) ? null : storedPreset;
        // Amplification is clamped to 0..12 whatever was stored.
        float amp = RangesKt.coerceIn(eqPrefs.getFloat("eq_amp", 0.0F), 0.0F, 12.0F);
        this.eqState = FlowSupport.stateFlow(new EqState(eqOn, gain, preset, amp));
        this.eqStateFlow = new ReadOnlyValueFlow(this.eqState);
        List defaults = EqCodec.defaultList;
        String storedCustom = this.prefs.getString("eq_custom", null);
        // A missing eq_custom key is parsed as an empty string; setEqCustom writes it with
        // EqCodec.encode.
        String customText = storedCustom != null ? storedCustom : "";
        this.eqCustom = FlowSupport.stateFlow(SequenceOps.toList(new SkippingSequence(new MappedSequence(new StringSource(1, customText), new MappingStep(12, (byte) 0), 2),
                false, new ValueConverter(5))));
        this.eqCustomFlow = new ReadOnlyValueFlow(this.eqCustom);
    }

    public final void setMainTab(MainTab mainTab) {
        this.mainTab.setValue(mainTab);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("main_tab", mainTab.name());
        editor.apply();
    }

    public final void setOpenGroup(OpenGroup openGroup) {
        this.openGroup.setValue(openGroup);
        SharedPreferences.Editor editor = this.prefs.edit();
        // Removing the key for null makes the constructor restore null. Otherwise the value is
        // written in the name-NUL-key form that the constructor splits.
        if (openGroup == null) {
            editor.remove("open_group");
        } else {
            // Group name and key separated by a NUL character
            editor.putString("open_group", openGroup.group.name() + "\0" + openGroup.key);
        }
        editor.apply();
    }

    public final void setArtStyle(ArtStyle artStyle) {
        this.artStyle.setValue(artStyle);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("art_style", artStyle.name());
        editor.apply();
    }

    public final Set getExcludedFolders() {
        return (Set) this.excludedFolders.getValue();
    }

    /**
     * Example: " C:\\Music\\\\Rock\\ " becomes " C:/Music//Rock/ ", then "C:/Music//Rock/" after
     * trimming, then "C:/Music//Rock", then "C:/Music/Rock". Entries that end up empty, such as
     * "/" or "  ", are dropped, and entries that become equal merge in the set.
     */
    public final void setExcludedFolders(Set folders) {
        ArrayList cleaned = new ArrayList(CollectionSizes.defaultSize(folders));
        final Iterator iterator = folders.iterator();
        while (iterator.hasNext()) {
            String folder = (String) iterator.next();
            // Unify separators, drop surrounding blanks and trailing slashes, collapse repeated slashes
            String slashed = folder.replace('\\', '/');
            String trimmed = StringOps.trimEnd(StringOps.trim(slashed).toString(), '/');
            Pattern pattern = Pattern.compile("/+");
            cleaned.add(pattern.matcher(trimmed).replaceAll("/"));
        }
        ArrayList nonEmpty = new ArrayList();
        int size = cleaned.size();
        for (int i = 0; i < size; i++) {
            Object folder = cleaned.get(i);
            if (((String) folder).length() > 0) {
                nonEmpty.add(folder);
            }
        }
        Set normalized = CollectionOps.toSet(nonEmpty);
        this.excludedFolders.setValue(normalized);
        SharedPreferences.Editor editor = this.prefs.edit();
        // Persists exactly the normalised set just stored, read back through the getter.
        editor.putStringSet("excluded_folders", this.getExcludedFolders());
        editor.apply();
    }

    public final void setIncludeVideos(boolean include) {
        this.includeVideos.setValue(include);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("include_videos", include);
        editor.apply();
    }

    public final void setCarMode(boolean enabled) {
        this.carMode.setValue(enabled);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("car_mode", enabled);
        editor.apply();
    }

    /**
     * Both values go in one editor, so a single apply() writes them together.
     */
    public final void setSleepTimer(int minutes, int fadeOutSec) {
        this.sleepMinutes.setValue(minutes);
        this.sleepFade.setValue(fadeOutSec);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt("sleep_minutes", minutes);
        editor.putInt("sleep_fade", fadeOutSec);
        editor.apply();
    }

    /**
     * transform receives the current EqState; its result is pushed to the flow and then persisted.
     * Gains are joined with "," in the form the constructor splits and parses.
     */
    public final void updateEqState(UnaryFunction transform) {
        ValueFlow state = this.eqState;
        EqState updated = (EqState) transform.invoke(state.getValue());
        state.setState(updated);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("eq_on", updated.enabled);
        editor.putString("eq_gains", CollectionOps.joinToString(updated.gains, ",", null, null, null, 62));
        String preset = updated.preset;
        editor.putString("eq_preset", preset != null ? preset : "");
        editor.putFloat("eq_amp", updated.amp);
        editor.apply();
    }

    public final void setEqCustom(ArrayList bands) {
        this.eqCustom.updateState(null, bands);
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString("eq_custom", EqCodec.encode(bands));
        editor.apply();
    }

    /**
     * Same update-then-persist order as the other setters, with the editor calls chained.
     */
    public final void setLibraryTab(LibraryTab tab) {
        this.libraryTab.setValue(tab);
        this.prefs.edit().putString("library_tab", tab.name()).apply();
    }

    public final void setSongSort(SongSort sort) {
        this.songSort.setValue(sort);
        this.prefs.edit().putString("song_sort", sort.name()).apply();
    }
}
