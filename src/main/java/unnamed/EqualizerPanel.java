/*
 * The settings tab's equalizer reads the live EqState and the custom preset list from AppSettings
 * as composition state. Every control writes back through updateEqState, either as a state
 * transform or as an EqSelection. The switch copies the state with only enabled changed. The chips
 * list built-in presets first and then custom ones, and highlight the one whose id equals the
 * state's preset. One slider row for each band, plus a final amplification row, builds its new
 * state with set. A remembered flag opens the name dialog, and that dialog's confirm lambda
 * receives the settings, the observed state and the same flag.
 */
package unnamed;

import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * The settings tab's equalizer, as EqState holds it: on/off, the built-in and custom presets (a
 * pick is an EqSelection; "Save preset" names the current curve, MultiCaseSuspendLambda case 13),
 * one slider a band (±12 dB) and the amplification (0 to 12 dB). Every change goes through
 * AppSettings.updateEqState, which the player's processor follows.
 */
final class EqualizerPanel {
    private EqualizerPanel() {
    }

    /**
     * Locale.ROOT keeps the decimal separator a dot on every device, and the plus flag always
     * shows a sign: 3f gives "+3.0 dB", -1.5f gives "-1.5 dB", 0f gives "+0.0 dB".
     */
    static String db(float value) {
        return String.format(Locale.ROOT, "%+.1f dB", value);
    }

    /**
     * Frequencies of 1000 or more are rounded to whole kHz and lower ones to whole Hz: 62.5 gives
     * "63 Hz", 1000 gives "1 kHz", 2500 gives 2.5 rounded to "3 kHz".
     */
    static String band(int i) {
        float f = EqDesign.FREQUENCIES[i];
        return f >= 1000 ? Math.round(f / 1000) + " kHz" : Math.round(f) + " Hz";
    }

    /** The state with band's gain (or, for band -1, the amplification) set, clamped; a moved band leaves the preset. */
    static UnaryFunction set(int band, float value) {
        // The returned transform builds a new EqState and does not touch the state it is given, so
        // updateEqState can apply it to whatever the current state is.
        return state -> {
            EqState s = (EqState) state;
            // Band -1 stands for the amplification: only amp changes, clamped to 0..12, and the
            // preset is kept.
            if (band < 0) {
                return new EqState(s.enabled, s.gains, s.preset, RangesKt.coerceIn(value, 0f, 12f));
            }
            // The gains are copied first so the previous state's list stays unchanged; band must
            // be a valid index or set throws.
            List<Float> gains = new ArrayList<>(s.gains);
            gains.set(band, RangesKt.coerceIn(value, -12f, 12f));
            // The preset becomes null, so after a slider moves no chip matches in render and
            // selected stays -1.
            return new EqState(s.enabled, gains, null, s.amp);
        };
    }

    static void render(AppSettings settings, CompositionHandle c) {
        TypographyHolder type = ScreenKit.type(c);
        // Collecting as state makes the panel recompose whenever eqState emits a new value.
        ObservedState eq = StateUtils.collectAsState(settings.eqState, c);
        // Remembered so the dialog-open flag survives recomposition; it starts closed.
        ObservedState saving = (ObservedState) Widgets.remember(c, () -> StateUtils.mutableStateOf(false));
        EqState state = (EqState) eq.getValue();
        // The built-ins are copied so that appending custom presets leaves the shared list alone;
        // chip index i then refers to the same entry in presets.
        List presets = new ArrayList(EqPresets.BUILT_IN);
        presets.addAll((List) StateUtils.collectAsState(settings.eqCustom, c).getValue());
        ScreenKit.section(c, StringResources.get(R.string.equalizer, c));
        ScreenKit.switchRow(c, StringResources.get(R.string.equalizer_on, c), StringResources.get(state.enabled ? R.string.on : R.string.off, c), state.enabled,
                on -> {
                    settings.updateEqState(s -> new EqState((Boolean) on, ((EqState) s).gains, ((EqState) s).preset, ((EqState) s).amp));
                    return Unit.INSTANCE;
                });
        String[] names = new String[presets.size()];
        // -1 means no chip is highlighted, for example when the preset is null or no id matches.
        int selected = -1;
        for (int i = 0; i < names.length; i++) {
            EqPreset p = (EqPreset) presets.get(i);
            names[i] = p.name;
            // If two presets share an id, the later one wins.
            if (p.id.equals(state.preset)) {
                selected = i;
            }
        }
        // names was built in the same order as presets, so the chip index picks the matching
        // preset object.
        ScreenKit.chips(c, names, selected, 3, i -> settings.updateEqState(new EqSelection((EqPreset) presets.get(i), 1)));
        Widgets.row(c, new Elements.Padding(16, 0, 16, 0), Arrangements.START, NodeSetters.CENTER_VERTICALLY,
                () -> Surfaces.button(StringResources.get(R.string.eq_save, c), () -> {
                    saving.setValue(true);
                    return Unit.INSTANCE;
                }, null, true, ThemeColor.UNSPECIFIED, c));
        // The loop runs one step past the band count; with 10 bands, i 0..9 are bands and i = 10
        // becomes b = -1, the amplification row.
        for (int i = 0; i <= state.gains.size(); i++) {
            int b = i < state.gains.size() ? i : -1;
            float value = b < 0 ? state.amp : state.gains.get(b);
            Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(16, 0, 16, 0)), Arrangements.spacedBy(8),
                    NodeSetters.CENTER_VERTICALLY, () -> {
                        TextKit.text(b < 0 ? StringResources.get(R.string.eq_amp, c) : band(b), new Elements.Size(72, Float.NaN, 112, Float.NaN), type.bodySmall, c);
                        // The amplification row spans 0..12 with 23 steps and a band row spans
                        // -12..12 with 47 steps; state.enabled is passed so the sliders follow the
                        // on/off switch.
                        Controls.slider(value, v -> {
                            // set clamps the value again, so a slider value outside the range
                            // still lands inside it.
                            settings.updateEqState(set(b, (Float) v));
                            return Unit.INSTANCE;
                        }, new WeightModifier(1f, true), state.enabled, b < 0 ? 0f : -12f, 12f, b < 0 ? 23 : 47, null, c, 0);
                        TextKit.text(db(value), new Elements.Size(64, Float.NaN, 64, Float.NaN), type.caption, c);
                    });
        }
        boolean open = (Boolean) saving.getValue();
        // The two keys give the open and closed cases separate groups; this group must be closed
        // by the c.end call below in both cases.
        c.startReplaceGroup(open ? -1181364717 : -1181364718);
        if (open) {
            // The dialog starts with an empty name, and dismissing it only clears the saving flag.
            LayoutComposables.textEntry(StringResources.get(R.string.eq_save_title, c), "", new MultiCaseSuspendLambda(settings, eq, saving, 13), () -> {
                saving.setValue(false);
                return Unit.INSTANCE;
            }, c, 0);
        }
        c.end(false);
    }
}
