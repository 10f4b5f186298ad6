/*
 * extraTab composes a header with the status chip, then a lazy column whose single item holds all
 * the setting rows from body, and, while foldersOpen is true, the folders dialog. The
 * include-videos switch goes through MultiCaseSuspendLambda case 1, which holds the result
 * launcher whose result case 3 handles. foldersDialog builds its folder list from the library's
 * songs plus the stored exclusions and writes every toggle straight back to AppSettings.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The third tab, Settings: the status chip (the sleep timer, as on every tab), then the settings
 * AppSettings can change: include videos (asks for the video permission), the excluded folders
 * (a checklist; the library rescans when it closes changed), car mode, the sleep timer (the
 * player-options dialog) and the equalizer.
 */
public final class TabScreens {
    private TabScreens() {
    }

    public static void extraTab(String status, Action0 onStatus, CompositionHandle c, int changed) {
        c.startRestartGroup(1404262237);
        AudioShareHelper helper = (AudioShareHelper) c.consume(AppLocal.APP);
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        AnthemApp app = helper.app;
        AppSettings settings = app.getSettings();
        // Remembered so it survives recomposition; the excluded-folders row sets it true and the
        // dialog's close action sets it false.
        ObservedState foldersOpen = (ObservedState) Widgets.remember(c, () -> StateUtils.mutableStateOf(false));
        // The launcher has to exist before onVideos, which receives it so the switch can request
        // the video permission.
        Callback videoLauncher = ResultLauncher.remember(new ActivityContract(1), new MultiCaseSuspendLambda(settings, helper, context, 3), c);
        Func1 onVideos = new MultiCaseSuspendLambda(settings, helper, videoLauncher, 1);
        // Read once per composition and shared by the row's count and the rows below.
        Set excluded = settings.getExcludedFolders();
        Widgets.column(c, new Elements.Fill(1f, true, true), Arrangements.TOP, NodeSetters.START, () -> {
            ScreenKit.header(c, StringResources.get(R.string.tab_settings, c), () -> LazyLists.statusChip(status, onStatus::invoke, c, 0));
            // All settings go in one lazy item, so the whole body scrolls as a single block.
            LazyLists.lazyColumn(0, 2, null, null, null, null, scope -> {
                LazyScope.addItem((LazyScope) scope, new CacheKey(1404262238, (Function3) (s, c2, ch) -> {
                    Widgets.column(c, new Elements.Fill(1f, true, false), Arrangements.TOP, NodeSetters.START,
                            () -> body(settings, excluded, status, onStatus, onVideos, foldersOpen, c));
                    return Unit.INSTANCE;
                }, true));
                return Unit.INSTANCE;
            }, c, null, new WeightModifier(1f, true), null, true);
        });
        boolean open = (Boolean) foldersOpen.getValue();
        // Separate group keys for open and closed keep the dialog's remembered state apart from
        // the closed branch.
        c.startReplaceGroup(open ? 1404262239 : 1404262240);
        if (open) {
            foldersDialog(app, settings, foldersOpen, c);
        }
        c.end(false);
        c.endRestartGroup().updateBlock = (BinaryFunction) (c2, ch) -> {
            extraTab(status, onStatus, (CompositionHandle) c2, changed | 1);
            return Unit.INSTANCE;
        };
    }

    /** The rows: music, playback, equalizer. */
    static void body(AppSettings settings, Set excluded, String status, Action0 onStatus, Func1 onVideos, ObservedState foldersOpen, CompositionHandle c) {
        ScreenKit.section(c, StringResources.get(R.string.settings_music, c));
        ScreenKit.switchRow(c, StringResources.get(R.string.include_videos, c), StringResources.get(R.string.include_videos_body, c),
                (Boolean) settings.includeVideos.getValue(), onVideos);
        // The detail shows none for an empty set, otherwise the count, e.g. 3 folders gives
        // folders_count with 3; the trailing slot is left empty.
        ScreenKit.row(c, StringResources.get(R.string.excluded_folders, c), excluded.isEmpty() ? StringResources.get(R.string.none, c)
                : StringResources.format(R.string.folders_count, new Object[]{excluded.size()}, c), () -> foldersOpen.setValue(true), () -> {
                });
        ScreenKit.section(c, StringResources.get(R.string.settings_playback, c));
        ScreenKit.switchRow(c, StringResources.get(R.string.car_mode, c), StringResources.get(R.string.car_mode_body, c),
                (Boolean) settings.carMode.getValue(), on -> {
                    settings.setCarMode((Boolean) on);
                    return Unit.INSTANCE;
                });
        // With no status, meaning no timer armed, the row reads off; tapping it opens the same
        // dialog as the status chip.
        ScreenKit.row(c, StringResources.get(R.string.sleep_timer, c), status != null ? status : StringResources.get(R.string.off, c),
                onStatus::invoke, () -> {
                });
        EqualizerPanel.render(settings, c);
    }

    /**
     * The excluded-folders checklist (MultiCaseSuspendLambda case 2): every folder the last scan
     * found, and those already excluded; a tap excludes a folder or takes it back. While it is open
     * a disposable effect (case 16) watches the setting and rescans when it closes changed.
     */
    static void foldersDialog(AnthemApp app, AppSettings settings, ObservedState open, CompositionHandle c) {
        Set excluded = settings.getExcludedFolders();
        // Case-insensitive ordering sorts the list and merges folders differing only in case,
        // keeping the first one added.
        TreeSet<String> folders = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (Object track : app.getLibrary().songs) {
            // Tracks whose normalized path is empty add no folder.
            String folder = PathUtils.normalizePath(((TrackInfo) track).relativePath);
            if (!folder.isEmpty()) {
                folders.add(folder);
            }
        }
        // Excluded folders the scan no longer reports still appear, so they can be taken back; one
        // equal to a scanned folder apart from case is merged into it.
        folders.addAll(excluded);
        ArrayList list = new ArrayList(folders);
        // Builds a new set from the current setting rather than changing the stored one: removing
        // a present folder, else adding it, e.g. {A} toggled with B gives {A, B}, toggled with A
        // gives {}.
        Func1 toggle = folder -> {
            Set next = new LinkedHashSet(settings.getExcludedFolders());
            if (!next.remove(folder)) {
                next.add(folder);
            }
            settings.setExcludedFolders(next);
            return Unit.INSTANCE;
        };
        ClickAction rescan = () -> {
            MediaScanner.scanNow(app.getLibrary());
            return Unit.INSTANCE;
        };
        Effects.disposable("excluded_folders", new MultiCaseSuspendLambda(settings, "excluded_folders", rescan, 16), c);
        ClickAction close = () -> {
            open.setValue(false);
            return Unit.INSTANCE;
        };
        Sheets.alertDialog(close, StringResources.get(R.string.excluded_folders, c), new CacheKey(1404262241, (BinaryFunction) (c2, ch) -> {
            TextKit.text(StringResources.get(R.string.excluded_folders_body, c), null, ScreenKit.type(c).bodySmall, c);
            // The list, the exclusions read when the dialog composed, and toggle go to case 2,
            // which draws the rows.
            LazyLists.lazyColumn(0, 3, null, null, null, null, new MultiCaseSuspendLambda(list, excluded, toggle, 2), c, null, null, null, true);
            return Unit.INSTANCE;
        }, true), StringResources.get(R.string.done, c), close, true, null, c, 0);
    }
}
