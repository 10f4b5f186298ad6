/*
 * render reads the stored minutes and fade from AppSettings and whether the auto-stop mode is
 * AutoStopArmed, builds chip labels for both choice lists, and gives alertDialog a content block,
 * Start as confirm and Cancel as dismiss. Each chip pick writes both values back through
 * setSleepTimer, which recomposes the dialog with the new selection.
 */
package unnamed;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import kotlin.Unit;

/**
 * The player-options dialog (Dialogs.playerOptionsDialog) that the status chip opens: the sleep
 * timer. The minutes (0 = at the end of the track) and the fade are chosen through
 * AppSettings.setSleepTimer; Start is the confirm action (PairAction 25 arms the auto-stop state
 * with them); while a timer is armed, Stop timer cancels it.
 */
final class SleepTimerDialog {
    /**
     * Chip order follows this array; at four per row it gives two rows, four chips then three.
     */
    static final int[] MINUTES = {0, 5, 15, 30, 45, 60, 90};
    /**
     * Fade lengths in seconds, as their seconds_short labels show; the four fit one row.
     */
    static final int[] FADES = {0, 10, 30, 60};

    private SleepTimerDialog() {
    }

    /**
     * Returns -1 when the stored value is not one of the choices, and then no chip is drawn
     * selected, since no index equals -1.
     */
    static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    static void render(Action0 onConfirm, Action0 onDismiss, CompositionHandle c) {
        AnthemApp app = ((AudioShareHelper) c.consume(AppLocal.APP)).app;
        AppSettings settings = app.getSettings();
        int minutes = (Integer) settings.sleepMinutes.getValue();
        int fade = (Integer) settings.sleepFade.getValue();
        boolean armed = StateUtils.collectAsState(app.getAutoStop().mode, c).getValue() instanceof AutoStopArmed;
        String[] minuteLabels = new String[MINUTES.length];
        for (int i = 0; i < MINUTES.length; i++) {
            minuteLabels[i] = MINUTES[i] == 0 ? StringResources.get(R.string.sleep_track_end, c)
                    : StringResources.format(R.string.minutes_short, new Object[]{MINUTES[i]}, c);
        }
        String[] fadeLabels = new String[FADES.length];
        for (int i = 0; i < FADES.length; i++) {
            fadeLabels[i] = FADES[i] == 0 ? StringResources.get(R.string.no_fade, c) : StringResources.format(R.string.seconds_short, new Object[]{FADES[i]}, c);
        }
        ClickAction dismiss = onDismiss::invoke;
        Sheets.alertDialog(dismiss, StringResources.get(R.string.sleep_timer, c), new CacheKey(-1500236160, (BinaryFunction) (c2, ch) -> {
            ScreenKit.section(c, StringResources.get(R.string.sleep_stop_after, c));
            // A minutes pick keeps the current fade, e.g. picking the third chip stores 15 minutes
            // with the fade unchanged; the fade chips do the reverse.
            ScreenKit.chips(c, minuteLabels, indexOf(MINUTES, minutes), 4, i -> settings.setSleepTimer(MINUTES[i], fade));
            ScreenKit.section(c, StringResources.get(R.string.sleep_fade, c));
            ScreenKit.chips(c, fadeLabels, indexOf(FADES, fade), 4, i -> settings.setSleepTimer(minutes, FADES[i]));
            // Different group keys for the armed and unarmed branches keep the composer from
            // mixing up their contents when the timer state flips.
            c.startReplaceGroup(armed ? -1500236161 : -1500236162);
            if (armed) {
                // Stop cancels the timer and closes the dialog in one tap.
                Surfaces.button(StringResources.get(R.string.sleep_stop, c), () -> {
                    app.getAutoStop().cancel();
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                }, new Elements.Padding(16, 0, 0, 0), true, ThemeColor.UNSPECIFIED, c);
            }
            c.end(false);
            return Unit.INSTANCE;
        }, true), StringResources.get(R.string.start, c), () -> {
            onConfirm.invoke();
            onDismiss.invoke();
            return Unit.INSTANCE;
        }, true, StringResources.get(R.string.cancel, c), c, 0);
    }
}
