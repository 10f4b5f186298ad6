/*
 * Draws the now-playing parts of the player UI with the Compose runtime: the full screen with its
 * overflow menu and queue sheet, a car-mode header, a compact bar, three artwork styles, a seek
 * bar with an optional waveform, the transport controls and the up-next list. Each drawing method
 * opens a restart group, merges the caller's changed bits with its own comparisons into
 * per-argument slots, then runs or skips its body, and at the end stores a restart block that
 * captures the original arguments. drawNowPlayingScreen calls drawArtwork, drawSeekBar and
 * drawPlaybackControls, and drawArtwork calls drawAlbumArt for the disc style. Elapsed time and
 * progress come from getPlaybackPosition, which keeps a polled position in the caller's remembered
 * slots. The composer matches remembered values by position, so the order of rememberedValue and
 * changed calls in each method must stay the same from one composition to the next.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.List;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly and serves as a
 * holder for the drawing methods and the color constants.
 */
public abstract class NowPlayingUi {
    /**
     * Six packed colors wrapped in ThemeColor through ButtonKit.color; the first and last entries
     * use the same packed value, so the sequence starts and ends on one color.
     */
    public static final List IRIDESCENT_COLORS = Lists.of(new ThemeColor[]{new ThemeColor(ButtonKit.color(4292467936L)), new ThemeColor(ButtonKit.color(4293450214L)), new ThemeColor(ButtonKit.color(4292273390L)), new ThemeColor(ButtonKit.color(4292733912L)), new ThemeColor(ButtonKit.color(4293846735L)), new ThemeColor(ButtonKit.color(4292467936L))});
    /**
     * Seven stops. All are clear except the second, which is LIGHT at 22% alpha, and the fifth,
     * which is the same color at 14% alpha.
     */
    public static final List SHEEN_COLORS = Lists.of(new ThemeColor[]{new ThemeColor(ThemeColor.CLEAR), new ThemeColor(ThemeColor.withAlpha(0.22F, ThemeColor.LIGHT)), new ThemeColor(ThemeColor.CLEAR), new ThemeColor(ThemeColor.CLEAR), new ThemeColor(ThemeColor.withAlpha(0.14F, ThemeColor.LIGHT)), new ThemeColor(ThemeColor.CLEAR), new ThemeColor(ThemeColor.CLEAR)});
    public static final long GLOSS_COLOR = ButtonKit.color(2582244591L);
    public static final long EDGE_COLOR = ButtonKit.color(3434725060L);
    /**
     * Unlike the two packed constants above, this one is derived: LIGHT with its alpha set to 0.35
     * through ThemeColor.withAlpha.
     */
    public static final long HIGHLIGHT_COLOR = ThemeColor.withAlpha(0.35F, ThemeColor.LIGHT);

    /**
     * Gradient button whose content is a TrackRowContent block built from icon, label and size.
     * active only chooses the gradient: primary to primaryEnd when true, surface to surfaceEnd
     * when false. The restart group key must stay fixed, because the composer matches this call's
     * slots against it on every recomposition.
     */
    public static final void drawActionButton(int icon, String label, float size, boolean active, ClickAction onClick, Composer composer, int changed) {
        composer.startRestartGroup(-482868432);
        // Each parameter gets two bits telling whether it changed since the last composition.
        int flags = changed | (composer.changedInt(icon) ? 4 : 2) | (composer.changed(label) ? 32 : 16) | (composer.changedFloat(size) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The mask keeps bit 0 and the low bit of each slot. 9362 (0x2492) means nothing is forced
        // and every slot holds "same" or "static", and only then is the body skipped. Example: an
        // unchanged icon gives 2 and a changed label gives 32, whose slot lacks bit 4, so the test
        // is true and the button is drawn. active is never compared here, so bit 10 is set only
        // when the caller passes it in changed; otherwise the test stays true.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            AppColors colors = (AppColors) composer.consume(ColorsLocal.COLORS);
            Modifier sizeModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, size);
            // Both gradient ends come from the AppColors consumed just above, and the pair is
            // chosen by active alone.
            Brush brush = GradientFactory.verticalGradient(active ? colors.primary : colors.surface, active ? colors.primaryEnd : colors.surfaceEnd, composer);
            // onClick's slot sits at bits 13–15. Shifting right by 12 and masking with 0xe moves
            // it to bits 1–3, the first slot of the changed value that gradientButton receives.
            // 0x180000 puts 3 into the slot at bits 19–21, the pattern the other calls in this
            // class use for arguments passed as constants.
            ButtonKit.gradientButton(flags >> 12 & 0xe | 0x180000, ListFactory.composableLambda(-144166320, new TrackRowContent(icon, label, size), composer), onClick, composer, brush, sizeModifier, null, false);
        } else {
            // Every compared slot reported unchanged and no run was forced, so the composer keeps
            // the output drawn last time.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block reruns this method with the captured arguments and the caller's original
            // changed value, not flags, so this method makes its own comparisons again on each
            // restart.
            scope.updateBlock = new ActionButtonRestart(icon, label, size, active, onClick, changed);
        }
    }

    /**
     * Car-mode layout: a padded column on the background color holding three parts. First a row
     * with the exit button and a car-mode heading, then an info column with the title, artist and
     * a progress line, and last a full-width controls container and a 24dp spacer. trackInfo may
     * be null; then only the "nothing playing" title appears, and the artist and progress line are
     * left out.
     */
    public static final void drawNowPlayingHeader(PlayerState state, TrackInfo trackInfo, ClickAction exitCarMode, Composer composer, int changed) {
        // Calling getClass on a null state or exitCarMode throws NullPointerException here, before
        // the restart group is started.
        state.getClass();
        exitCarMode.getClass();
        composer.startRestartGroup(916374637);
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(trackInfo) ? 32 : 16) | (composer.changedInstance(exitCarMode) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bits of the state, trackInfo and exitCarMode slots (bits 1,
        // 4 and 7). 146 (0x92) is the one value for which the test is false and the body can be
        // skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The controller is fetched from the app through the holder on each run and is passed
            // on only to the controls block.
            PlayerController controller = ((AudioShareHelper) composer.consume(AppLocal.APP)).app.getPlayer();
            AppColors colors = (AppColors) composer.consume(ColorsLocal.COLORS);
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            // Padding comes after the background in the chain, so the background covers the whole
            // screen and only the content is inset by 16.
            Modifier modifier = Cards.padding(GradientFactory.background(SizeModifiers.fillMaxSize(mc, 1.0F), colors.background, ButtonKit.RECTANGLE), 16.0F);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = NodeSetters.START;
            BoxPolicy policy = PolicyFactory.column(top, start, composer, 0);
            // Every layout node in this class is emitted the same way. First the composite key
            // hash, the current locals and the materialized modifier are read. Then
            // startReusableNode opens the node, which is created while inserting and reused
            // otherwise. Finally policy, locals, key hash and modifier are pushed through
            // Updater.set. Each node is closed later by endGroup(true).
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ApplierFactory.NODE_FACTORY;
            // inserting is true on the first composition at this position, when there is no node
            // to reuse yet.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Updater.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = NodeSetters.CENTER_VERTICALLY;
            // The header row centers its children vertically; it holds the exit button and the
            // heading.
            RowPolicy rowPolicy = LayoutPolicies.row(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, mc);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            // Nested nodes pass the key hash to NodeKeys.setCompositeKey together with the
            // key-hash setter, in place of the separate set and checkKey steps that the outer node
            // uses.
            NodeKeys.setCompositeKey(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowModifier);
            // flags & 0x380 passes exitCarMode's slot (bits 7–9) through unchanged. These bits are
            // also the slot of iconAction's third argument, the click action.
            Surfaces.iconAction(R.drawable.ic_close, StringResources.get(R.string.exit_car_mode, composer), exitCarMode, null, false, null, composer, flags & 0x380, 56);
            String carMode = StringResources.get(R.string.car_mode, composer);
            CompositionKey typographyKey = TypographyLocal.TYPOGRAPHY;
            TextStyleHolder headingStyle = ((TypographyHolder) composer.consume(typographyKey)).heading;
            TextKit.text(carMode, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            // Closes the header row, so the info column below becomes the next child of the outer
            // column.
            composer.endGroup(true);
            // The info column is built on SpacerSize(1.0F, true), the same element the full screen
            // uses for its "now playing" label, and then fills the width.
            Modifier infoModifier = SizeModifiers.fillMaxWidth(new SpacerSize(1.0F, true), 1.0F);
            // Arrangements.CENTER centers the children of the info column along its height.
            BoxPolicy infoPolicy = PolicyFactory.column(Arrangements.CENTER, start, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoMaterialized = ModifierMaterializer.materialize(composer, infoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, infoPolicy);
            Updater.set(setLocals, composer, infoLocals);
            NodeKeys.setCompositeKey(infoKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, infoMaterialized);
            String title;
            // Either a null trackInfo or a null title leads to the fallback text below.
            if (trackInfo != null) {
                title = trackInfo.title;
            } else {
                title = null;
            }
            if (title == null) {
                // Each branch opens a replace group with its own key and closes it right away.
                // Whatever the fallback's string lookup records in the composer therefore sits in
                // a group that the other branch lacks.
                composer.startReplaceGroup(1380280425);
                title = StringResources.get(R.string.nothing_playing, composer);
            } else {
                composer.startReplaceGroup(1380279929);
            }
            composer.endGroup(false);
            TextKit.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 3, 0, ((TypographyHolder) composer.consume(typographyKey)).display, composer, 0, 24960, 110590);
            // The artist, the spacers and the progress line exist only with a track. The empty
            // branch still opens and closes a group under its own key.
            if (trackInfo != null) {
                composer.startReplaceGroup(-160739440);
                Spacers.spacer(composer, SizeModifiers.height(mc, 8.0F));
                String artist = trackInfo.artist;
                TextStyleHolder titleStyle = ((TypographyHolder) composer.consume(typographyKey)).title;
                TextKit.text(artist, null, colors.mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                Spacers.spacer(composer, SizeModifiers.height(mc, 16.0F));
                // getPlaybackPosition opens no group, so its remembered slots sit inside this
                // replace group and exist only while a track is shown.
                long position = getPlaybackPosition(state, composer);
                long duration = state.duration;
                Long knownDuration = duration;
                if (duration <= 0L) {
                    knownDuration = null;
                }
                // The player's duration is used when it is positive; otherwise the track's own
                // duration is used. Example: state.duration 0 and trackInfo.duration 215000 give a
                // total of 215000, while state.duration 214800 gives 214800.
                long total = knownDuration != null ? knownDuration.longValue() : trackInfo.duration;
                long primary = colors.primary;
                // trackColor is mutedText at 30% alpha; the drawer receives it together with
                // primary, the total and the position.
                long trackColor = ThemeColor.withAlpha(0.3F, colors.mutedText);
                Modifier barModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(mc, 1.0F), 6.0F);
                // The non-short-circuit | runs all four changedLong calls every time. Each call
                // reads and updates its own slot, so skipping one would shift every later
                // remembered value.
                boolean invalid = composer.changedLong(total) | composer.changedLong(position) | composer.changedLong(trackColor) | composer.changedLong(primary);
                Object cache = composer.rememberedValue();
                // A new drawer is remembered when any input changed or on the first composition;
                // otherwise the cached one draws again.
                if (invalid || cache == RememberSentinel.EMPTY) {
                    cache = new ProgressLineDrawer(total, position, trackColor, primary);
                    composer.updateRememberedValue(cache);
                }
                // The canvas is full width and 6 high and draws with the remembered drawer.
                Effects.canvas(barModifier, (DrawLambda) cache, composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-159862047);
                composer.endGroup(false);
            }
            // Closes the info column; the controls container follows in the outer column.
            composer.endGroup(true);
            // The controls are a composable block built from the controller and the state, placed
            // in a full-width container.
            ButtonKit.container(SizeModifiers.fillMaxWidth(mc, 1.0F), null, ListFactory.composableLambda(1167590433, new CarControls(4, controller, state), composer), composer, 3078);
            Spacers.spacer(composer, SizeModifiers.height(mc, 24.0F));
            // Closes the outer column opened at the top of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // drawCompactPlayer uses the same restart class; its last argument is 1 where this one
            // passes 0.
            scope.updateBlock = new PlayerBarRestart(state, trackInfo, exitCarMode, changed, 0);
        }
    }

    /**
     * Two rows. The first is evenly spaced and holds shuffle, previous, a 76dp play/pause gradient
     * button, next and repeat. After a 4dp spacer, the second is centered and holds the openQueue
     * text button. Each player action is a bound method reference on the controller; it is
     * remembered and rebuilt only when changedInstance reports a different controller.
     */
    public static final void drawPlaybackControls(PlayerState state, ClickAction openQueue, Composer composer, int changed) {
        composer.startRestartGroup(-1601452269);
        int flags = changed | (composer.changedInstance(state) ? 4 : 2);
        // Only state is compared here, so openQueue's low bit (16) has to come from the caller.
        // drawNowPlayingScreen supplies it through 0x38.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // The controller is read again on each run; if the app returns a different instance,
            // every reference below is rebuilt.
            PlayerController controller = ((AudioShareHelper) composer.consume(AppLocal.APP)).app.getPlayer();
            CompositionKey colorsKey = ColorsLocal.COLORS;
            // accent tints toggles that are on and starts the play/pause gradient; secondary tints
            // toggles that are off.
            long accent = ((AppColors) composer.consume(colorsKey)).primary;
            long secondary = ((AppColors) composer.consume(colorsKey)).mutedText;
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            Modifier size = SizeModifiers.fillMaxWidth(mc, 1.0F);
            RowPolicy policy = LayoutPolicies.row(Arrangements.EVENLY, NodeSetters.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, size);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ApplierFactory.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Updater.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            boolean shuffle = state.shuffle;
            RepeatMode mode = state.repeatMode;
            // The shuffle label follows state.shuffle: shuffle_on when true, shuffle_off when
            // false.
            String label = StringResources.get(shuffle ? R.string.shuffle_on : R.string.shuffle_off, composer);
            boolean controllerChanged = composer.changedInstance(controller);
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            // The empty sentinel means this slot has never been written, as on the first
            // composition. In that case the reference is created even when the controller check
            // returned false.
            if (controllerChanged || cache == empty) {
                cache = new PlayerMethodRef(0, controller, PlayerController.class, "toggleShuffle", "toggleShuffle()V", 0, 9);
                composer.updateRememberedValue(cache);
            }
            // The remembered object is cast through FunctionHandle to the click type that
            // iconAction expects.
            ClickAction onShuffle = (ClickAction) (FunctionHandle) cache;
            // Reads state.shuffle again rather than the local copy; within one run both give the
            // same value.
            long shuffleTint = state.shuffle ? accent : secondary;
            Surfaces.iconAction(R.drawable.ic_shuffle, label, onShuffle, null, false, new ThemeColor(shuffleTint), composer, 0, 24);
            boolean previousChanged = composer.changedInstance(controller);
            Object previous = composer.rememberedValue();
            if (previousChanged || previous == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "previous", "previous()V", 0, 10);
                composer.updateRememberedValue(reference);
                previous = reference;
            }
            // Previous and next are 56dp icon buttons whose content comes from fixed blocks in
            // ModifierMaterializer.
            ButtonKit.iconButton((ClickAction) (FunctionHandle) previous, SizeModifiers.size(mc, 56.0F), false, null, null, ModifierMaterializer.PREVIOUS_CONTENT, composer, 1572912, 60);
            boolean playPauseChanged = composer.changedInstance(controller);
            Object playPause = composer.rememberedValue();
            if (playPauseChanged || playPause == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "playPause", "playPause()V", 0, 11);
                composer.updateRememberedValue(reference);
                playPause = reference;
            }
            ClickAction onPlayPause = (ClickAction) (FunctionHandle) playPause;
            // The play/pause button is 76dp, larger than the 56dp previous and next buttons beside
            // it.
            Modifier size2 = SizeModifiers.size(mc, 76.0F);
            Brush brush = GradientFactory.verticalGradient(accent, ((AppColors) composer.consume(colorsKey)).primaryEnd, composer);
            // The content block is built from state; the click action is the remembered playPause
            // reference.
            ButtonKit.gradientButton(1572912, ListFactory.composableLambda(-141733737, new PlayerStateLambda(state), composer), onPlayPause, composer, brush, size2, null, false);
            boolean nextChanged = composer.changedInstance(controller);
            Object next = composer.rememberedValue();
            if (nextChanged || next == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "next", "next()V", 0, 12);
                composer.updateRememberedValue(reference);
                next = reference;
            }
            ButtonKit.iconButton((ClickAction) (FunctionHandle) next, SizeModifiers.size(mc, 56.0F), false, null, null, ModifierMaterializer.NEXT_CONTENT, composer, 1572912, 60);
            // Only RepeatMode.One gets the repeat-one icon. Off and All share the plain repeat
            // icon and differ by tint and label.
            int repeatIcon = mode == RepeatMode.One ? R.drawable.ic_repeat_one : R.drawable.ic_repeat;
            // Labels follow the ordinal: 0 gives repeat_off, 1 gives repeat_all and 2 gives
            // repeat_one. Any other ordinal goes to Invariants.unreachable.
            int ordinal = mode.ordinal();
            int repeatLabelId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Invariants.unreachable();
                        return;
                    }
                    repeatLabelId = R.string.repeat_one;
                } else {
                    repeatLabelId = R.string.repeat_all;
                }
            } else {
                repeatLabelId = R.string.repeat_off;
            }
            String label2 = StringResources.get(repeatLabelId, composer);
            boolean repeatChanged = composer.changedInstance(controller);
            Object cycleRepeat = composer.rememberedValue();
            if (repeatChanged || cycleRepeat == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "cycleRepeat", "cycleRepeat()V", 0, 13);
                composer.updateRememberedValue(reference);
                cycleRepeat = reference;
            }
            ClickAction onCycleRepeat = (ClickAction) (FunctionHandle) cycleRepeat;
            // The repeat icon is muted only for RepeatMode.Off; All and One use the accent.
            long repeatTint = mode == RepeatMode.Off ? secondary : accent;
            Surfaces.iconAction(repeatIcon, label2, onCycleRepeat, null, false, new ThemeColor(repeatTint), composer, 0, 24);
            // Closes the control row before the spacer and the queue row.
            composer.endGroup(true);
            Spacers.spacer(composer, SizeModifiers.height(mc, 4.0F));
            Modifier row = SizeModifiers.fillMaxWidth(mc, 1.0F);
            RowPolicy rowPolicy = LayoutPolicies.row(Arrangements.CENTER, NodeSetters.TOP_ALIGNED, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, row);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            NodeKeys.setCompositeKey(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // openQueue is passed straight through. When called from drawNowPlayingScreen, it is
            // the remembered toggle for the queue sheet's state.
            Surfaces.textButton(openQueue, null, false, null, null, null, ModifierMaterializer.QUEUE_CONTENT, composer, 805306374, 510);
            // Closes the queue row, the last node of this method.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StateActionRestart(state, openQueue, changed, 22);
        }
    }

    /**
     * Disc artwork. It shows cached art at once when an entry exists, runs a loader effect keyed
     * on album artist and album, and keeps a spin angle and velocity across compositions.
     * Everything is drawn through a SpinnerDrawer on a square canvas. drawArtwork calls it for the
     * disc style.
     */
    public static final void drawAlbumArt(TrackInfo info, boolean active, int sizePx, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1930511183);
        int partialFlags;
        // A slot is filled here only when the caller left bits 1–2 of it at zero, meaning
        // uncertain. Bit 8 picks the comparison: clear uses changed (equality), set uses
        // changedInstance (identity). Example: with changed 0, an equal info gives 2 and a
        // different one gives 4.
        if ((changed & 6) == 0) {
            partialFlags = (((changed & 8) == 0 ? composer.changed(info) : composer.changedInstance(info)) ? 4 : 2) | changed;
        } else {
            partialFlags = changed;
        }
        // The same rule applies to active (bits 4–6), sizePx (bits 7–9) and modifier (bits 10–12).
        // Each is compared only if the caller left its slot at zero.
        if ((changed & 0x30) == 0) {
            partialFlags |= composer.changedBoolean(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialFlags |= composer.changedInt(sizePx) ? 256 : 128;
        }
        int flags = (changed & 0xc00) == 0 ? partialFlags | (composer.changed(modifier) ? 2048 : 1024) : partialFlags;
        // 0x493 checks bit 0 and the low bits of the four slots; 1170 (0x492) is the all-unchanged
        // value.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            AnthemApp app = ((AudioShareHelper) composer.consume(AppLocal.APP)).app;
            // Example: albumArtist "A" and album "B" give "A:B". Tracks from the same album share
            // one key, and a null part becomes the text "null" under Java string concatenation.
            String artKey = info.albumArtist + ":" + info.album;
            boolean keyChanged = composer.changed(artKey);
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (keyChanged || cache == empty) {
                ArtCache artCache = (ArtCache) app.artCache.getValue();
                artCache.getClass();
                // The cache lookup uses keyFor(info, sizePx), but this state is rebuilt
                // only when artKey changes. A change of sizePx alone keeps the state and
                // rebuilds only the loader. The cached entry may be absent, in which case the
                // state starts as null.
                cache = Snapshots.mutableStateOf((ArtImage) artCache.entries.get(ArtCache.keyFor(info, sizePx)));
                composer.updateRememberedValue(cache);
            }
            MutableState artResult = (MutableState) cache;
            // | makes both calls run every time, so the slots they read stay aligned on later
            // compositions.
            boolean loaderInvalid = composer.changed(artResult) | composer.changedInstance(app);
            // The loader is rebuilt when info changed (slot value 4, or an identity change when
            // bit 8 is set), when artResult or app changes, or when sizePx reported changed
            // (256).
            boolean loaderChanged = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(info)) | loaderInvalid | (flags & 0x380) == 256;
            Object effect = composer.rememberedValue();
            if (loaderChanged || effect == empty) {
                // Each loader receives the app, the track, the requested pixel size and the
                // artResult state that the drawer also reads.
                ArtLoader loader = new ArtLoader(app, info, sizePx, artResult, null);
                composer.updateRememberedValue(loader);
                effect = loader;
            }
            // Effects.launched receives the remembered loader with artKey as its only key.
            Effects.launched((EffectBlock) effect, composer, artKey);
            // angle and velocity are created once at this position and never replaced, so their
            // values persist across changes of track, size and active.
            Object angleCache = composer.rememberedValue();
            if (angleCache == empty) {
                angleCache = new MutableFloat(0.0F);
                composer.updateRememberedValue(angleCache);
            }
            MutableFloat angle = (MutableFloat) angleCache;
            Object velocityCache = composer.rememberedValue();
            if (velocityCache == empty) {
                velocityCache = new MutableFloat(0.0F);
                composer.updateRememberedValue(velocityCache);
            }
            MutableFloat velocity = (MutableFloat) velocityCache;
            Boolean activeKey = active;
            // activeChanged is 1 only when active's slot holds 32 (different). If the caller
            // marked active as same or static, the existing spin block stays.
            int activeChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object spin = composer.rememberedValue();
            if (activeChanged != 0 || spin == empty) {
                // The spin block receives the same velocity and angle objects that the drawer
                // below reads.
                spin = new DiscSpinEffect(active, velocity, angle, null);
                composer.updateRememberedValue(spin);
            }
            // The spin effect is keyed on active.
            Effects.launched((EffectBlock) spin, composer, activeKey);
            CompositionKey colorsKey = ColorsLocal.COLORS;
            long background = ((AppColors) composer.consume(colorsKey)).background;
            long primary = ((AppColors) composer.consume(colorsKey)).primary;
            // Ratios.square applied to the caller's modifier keeps the canvas square.
            Modifier squareModifier = Ratios.square(modifier);
            // The drawer is rebuilt when the art state or either color changes. angle and velocity
            // are passed as objects, so changes in their values do not rebuild it.
            boolean drawerInvalid = composer.changed(artResult) | composer.changedLong(primary) | composer.changedLong(background);
            Object drawer = composer.rememberedValue();
            if (drawerInvalid || drawer == empty) {
                drawer = new SpinnerDrawer(background, angle, (ObservableState) artResult, velocity, primary);
                composer.updateRememberedValue(drawer);
            }
            Effects.canvas(squareModifier, (DrawLambda) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all four arguments together with the caller's original
            // changed value.
            scope.updateBlock = new DiscRestart(info, active, sizePx, modifier, changed);
        }
    }

    /**
     * Compact bar: a clickable full-width column on the surface color. It has a 2dp progress strip
     * at the top, then a row with 44dp album art, a title and artist column, a play/pause button
     * and a next button. Unlike the header, this method requires a non-null track.
     */
    public static final void drawCompactPlayer(PlayerState state, TrackInfo track, ClickAction onClick, Composer composer, int changed) {
        // All three arguments go through getClass, so any null throws NullPointerException before
        // the restart group starts.
        state.getClass();
        track.getClass();
        onClick.getClass();
        composer.startRestartGroup(1076451504);
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(track) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        // Same test as the header: bit 0 and the low bits of the three slots, skipped only at 146.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            PlayerController controller = ((AudioShareHelper) composer.consume(AppLocal.APP)).app.getPlayer();
            long playbackPosition = getPlaybackPosition(state, composer);
            long duration = state.duration;
            Long knownDuration = duration;
            if (duration <= 0L) {
                knownDuration = null;
            }
            // Same fallback as the header: the player's positive duration, otherwise the track's
            // duration.
            long total;
            if (knownDuration != null) {
                total = knownDuration;
            } else {
                total = track.duration;
            }
            float progress;
            // Example: position 30000 of a total of 120000 gives 0.25. The clamp keeps the result
            // between 0 and 1. With a total of 0 the division is never made and progress stays 0.
            if (total > 0L) {
                progress = MathUtils.clamp((float) playbackPosition / total, 0.0F, 1.0F);
            } else {
                progress = 0.0F;
            }
            CompositionKey colorsKey = ColorsLocal.COLORS;
            long primary = ((AppColors) composer.consume(colorsKey)).primary;
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            // clickable is applied after the background on the whole bar's modifier, so the full
            // width of the bar calls onClick.
            Modifier barModifier = Arrangements.clickable(GradientFactory.background(SizeModifiers.fillMaxWidth(mc, 1.0F), ((AppColors) composer.consume(colorsKey)).surface, ButtonKit.RECTANGLE), false, null, null, onClick, 15);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = NodeSetters.START;
            BoxPolicy policy = PolicyFactory.column(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, barModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ApplierFactory.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Updater.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Modifier stripModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(mc, 1.0F), 2.0F);
            // progress is derived from the polled position, so the strip drawer is rebuilt
            // whenever the computed fraction changes.
            boolean stripInvalid = composer.changedLong(primary) | composer.changedFloat(progress);
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (stripInvalid || cache == empty) {
                // ProgressStripDrawer receives only the color and the fraction.
                cache = new ProgressStripDrawer(primary, progress);
                composer.updateRememberedValue(cache);
            }
            Effects.canvas(stripModifier, (DrawLambda) cache, composer, 6);
            Modifier rowModifier = Cards.paddingEach(SizeModifiers.fillMaxWidth(mc, 1.0F), 12.0F, 6.0F, 4.0F, 6.0F);
            VerticalAlign centerVertically = NodeSetters.CENTER_VERTICALLY;
            RowPolicy rowPolicy = LayoutPolicies.row(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            NodeKeys.setCompositeKey(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            // The track slot moves from bits 4–6 down to 1–3. 0x1b0 (16|32|128|256) marks
            // the next two slots as static because both arguments are constants.
            Surfaces.albumArt(track, 160, SizeModifiers.size(mc, 44.0F), null, 0, composer, flags >> 3 & 0xe | 0x1b0, 24);
            // The text column gets SpacerSize(1.0F, true) and padding values 12 and 0 through
            // paddingSymmetricDefault.
            Modifier textModifier = Cards.paddingSymmetricDefault(new SpacerSize(1.0F, true), 12.0F, 0.0F, 2);
            BoxPolicy textPolicy = PolicyFactory.column(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
            Modifier textMaterialized = ModifierMaterializer.materialize(composer, textModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, textPolicy);
            Updater.set(setLocals, composer, textLocals);
            NodeKeys.setCompositeKey(textKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, textMaterialized);
            String title = track.title;
            CompositionKey typographyKey = TypographyLocal.TYPOGRAPHY;
            TextStyleHolder bodyStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
            // The title uses FontWeights.MEDIUM on the body style; the artist below uses bodySmall
            // in the muted color.
            TextKit.text(title, null, 0L, 0L, FontWeights.MEDIUM, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 1572864, 24960, 110526);
            String artist = track.artist;
            TextStyleHolder smallStyle = ((TypographyHolder) composer.consume(typographyKey)).bodySmall;
            TextKit.text(artist, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, smallStyle, composer, 0, 24960, 110586);
            // Closes the text column; the two buttons follow in the row.
            composer.endGroup(true);
            boolean playing = state.isPlaying;
            // isPlaying picks both the icon and the label: pause while playing, play otherwise.
            int playIcon = playing ? R.drawable.ic_pause : R.drawable.ic_play;
            String playPause = StringResources.get(playing ? R.string.pause : R.string.play, composer);
            // As in drawPlaybackControls, each click reference is rebuilt only when the controller
            // instance changes.
            boolean playChanged = composer.changedInstance(controller);
            Object cache2 = composer.rememberedValue();
            if (playChanged || cache2 == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "playPause", "playPause()V", 0, 14);
                composer.updateRememberedValue(reference);
                cache2 = reference;
            }
            Surfaces.iconAction(playIcon, playPause, (ClickAction) (FunctionHandle) cache2, null, false, null, composer, 0, 56);
            String nextLabel = StringResources.get(R.string.next, composer);
            boolean nextChanged = composer.changedInstance(controller);
            Object cache3 = composer.rememberedValue();
            if (nextChanged || cache3 == empty) {
                PlayerMethodRef reference = new PlayerMethodRef(0, controller, PlayerController.class, "next", "next()V", 0, 15);
                composer.updateRememberedValue(reference);
                cache3 = reference;
            }
            Surfaces.iconAction(R.drawable.ic_next, nextLabel, (ClickAction) (FunctionHandle) cache3, null, false, null, composer, 0, 56);
            // The first endGroup closes the row, the second the outer column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart class as the header, with 1 as the last argument.
            scope.updateBlock = new PlayerBarRestart(state, track, onClick, changed, 1);
        }
    }

    /**
     * Draws the artwork according to the ArtStyle. Square draws the album art in the large theme
     * shape, and Disc delegates to drawAlbumArt. Any other style draws a grooved record with the
     * art as a circular centre label turned by an animated rotation. Square and Disc return early
     * and end the restart group themselves, while the record path reaches the shared end. The
     * three restart blocks differ only in their last argument: 0, 1 or 2.
     */
    public static final void drawArtwork(TrackInfo track, ArtStyle mode, boolean active, Modifier modifier, Composer composer, int changed) {
        track.getClass();
        mode.getClass();
        composer.startRestartGroup(-624656805);
        int flags;
        // Slot rules are the same as in drawAlbumArt. mode is compared through its ordinal with
        // changedInt, so an equal style does not count as a change.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composer.changed(track) : composer.changedInstance(track)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedInt(mode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedBoolean(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changed(modifier) ? 2048 : 1024;
        }
        RestartScope scope;
        ArtworkRestart restart;
        // 0x493 covers bit 0 and the four slots; 1170 is the all-unchanged value.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // Converts 340dp to pixels for the current density; at density 2.0 that is 680. This
            // value is passed as the requested pixel size, while the size on screen comes from the
            // modifier.
            int dp = ((Density) composer.consume(DisplayLocals.DENSITY)).roundToPx(340.0F);
            if (mode == ArtStyle.Square) {
                composer.startReplaceGroup(942619392);
                // Only the track slot (flags & 0xe) is forwarded; albumArt compares the other
                // arguments itself.
                Surfaces.albumArt(track, dp, Ratios.square(modifier), ((ShapeSet) composer.consume(ShapeLocal.SHAPES)).large, 0, composer, flags & 0xe, 16);
                composer.endGroup(false);
                // This branch returns before the shared end, so it ends the restart group and
                // stores its restart block here.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ArtworkRestart(track, mode, active, modifier, changed, 0);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // The disc and record paths open and close an empty group under this key where the
            // square branch had its own group.
            composer.startReplaceGroup(942718375);
            composer.endGroup(false);
            if (mode == ArtStyle.Disc) {
                composer.startReplaceGroup(942753374);
                // The track slot stays at bits 1–3. active moves from bits 7–9 to 4–6, which is
                // drawAlbumArt's second slot, and modifier keeps bits 10–12, its fourth slot.
                // sizePx's slot is left at zero, so drawAlbumArt compares dp itself.
                drawAlbumArt(track, active, dp, modifier, composer, flags & 0xe | flags >> 3 & 0x70 | flags & 0x1c00);
                composer.endGroup(false);
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ArtworkRestart(track, mode, active, modifier, changed, 1);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            // Record style: a grooved vinyl with the cover as a rotating centre label.
            composer.startReplaceGroup(942823527);
            composer.endGroup(false);
            // The rotation animatable starts at 0 and is created once at this position.
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (cache == empty) {
                cache = Cards.animatable(0.0F);
                composer.updateRememberedValue(cache);
            }
            AnimatedFloat rotation = (AnimatedFloat) cache;
            Boolean activeKey = active;
            // The spin coroutine is rebuilt when active's slot holds 256 (different) or when the
            // rotation instance changes.
            boolean spinInvalid = (flags & 0x380) == 256 | composer.changedInstance(rotation);
            Object spin = composer.rememberedValue();
            if (spinInvalid || spin == empty) {
                spin = new ImageRotationCoroutine(active, rotation);
                composer.updateRememberedValue(spin);
            }
            Effects.launched((EffectBlock) spin, composer, activeKey);
            // Two packed groove colors and LIGHT at 6% alpha are handed to the groove drawer.
            long grooveDark = ButtonKit.color(4279571733L);
            long grooveLight = ButtonKit.color(4280953386L);
            long sheen = ThemeColor.withAlpha(0.06F, ThemeColor.LIGHT);
            Modifier squareModifier = Ratios.square(modifier);
            BoxAlign center = NodeSetters.CENTER;
            // The record box centers its children. The groove canvas fills it, and the label box
            // sits over it.
            LayoutPolicy boxPolicy = Layouts.boxPolicy(center, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, squareModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ApplierFactory.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Updater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            NodeSetters boxScope = NodeSetters.BOX_SCOPE;
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            Modifier recordModifier = SizeModifiers.fillMaxSize(mc, 1.0F);
            Object grooves = composer.rememberedValue();
            // The three colors are fixed literals of this method, so the groove drawer has no keys
            // and is built only once.
            if (grooves == empty) {
                ConcentricCircleDrawer drawer = new ConcentricCircleDrawer(grooveDark, grooveLight, sheen);
                composer.updateRememberedValue(drawer);
                grooves = drawer;
            }
            Effects.canvas(recordModifier, (DrawLambda) grooves, composer, 54);
            // The label covers 40% of the record's size.
            Modifier labelModifier = SizeModifiers.fillMaxSize(mc, 0.4F);
            boolean rotationChanged = composer.changedInstance(rotation);
            Object layer = composer.rememberedValue();
            if (rotationChanged || layer == empty) {
                // The layer block holds the rotation object itself. It is rebuilt only when
                // changedInstance reports a new rotation object, not when the rotation's value
                // moves.
                layer = new RotationLayer(rotation, 1);
                composer.updateRememberedValue(layer);
            }
            Modifier rotatingLabel = Cards.graphicsLayer(labelModifier, (DrawLambda) layer);
            LayoutPolicy labelPolicy = Layouts.boxPolicy(NodeSetters.INNER_CENTER, false);
            int labelKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelMaterialized = ModifierMaterializer.materialize(composer, rotatingLabel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, labelPolicy);
            Updater.set(setLocals, composer, labelLocals);
            NodeKeys.setCompositeKey(labelKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, labelMaterialized);
            // The label is requested at half the artwork size, for example 340 pixels when dp is
            // 680.
            int labelSize = dp / 2;
            Modifier artModifier = SizeModifiers.fillMaxSize(mc, 1.0F);
            RoundShape circle = Shapes.CIRCLE;
            // 0x180 marks the third slot, artModifier, as static. labelSize is left uncertain
            // because it is derived from the density.
            Surfaces.albumArt(track, labelSize, artModifier, circle, 0, composer, 0x180 | flags & 0xe, 16);
            // A 10dp circle in the background color is centered over the record and the label.
            Layouts.box(GradientFactory.background(Clips.clip(SizeModifiers.size(boxScope.align(mc, center), 10.0F), circle), ((AppColors) composer.consume(ColorsLocal.COLORS)).background, ButtonKit.RECTANGLE), composer, 0);
            // The first endGroup closes the label box, the second the record box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ArtworkRestart(track, mode, active, modifier, changed, 2);
        scope.updateBlock = restart;
    }

    /**
     * Full now-playing screen. state and the three callbacks must be non-null. track may be null,
     * and then the empty state replaces the content. statusText is not checked for null here.
     */
    public static final void drawNowPlayingScreen(PlayerState state, TrackInfo track, String statusText, ClickAction onStatusClick, ClickAction enterCarMode, ClickAction onBrowse, Composer composer, int changed) {
        state.getClass();
        onStatusClick.getClass();
        enterCarMode.getClass();
        onBrowse.getClass();
        composer.startRestartGroup(-185273665);
        // There are six argument slots: state (bits 1–3), track (4–6), statusText (7–9),
        // onStatusClick (10–12), enterCarMode (13–15) and onBrowse (16–18). track and statusText
        // are compared by equality, the rest by identity.
        int flags = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(track) ? 32 : 16) | (composer.changed(statusText) ? 256 : 128) | (composer.changedInstance(onStatusClick) ? 2048 : 1024)
                | (composer.changedInstance(enterCarMode) ? 16384 : 8192) | (composer.changedInstance(onBrowse) ? 131072 : 65536);
        // The mask covers bit 0 and the low bits of all six slots; 74898 (0x12492) is the
        // all-unchanged value.
        if (composer.shouldExecute(flags & 1, (flags & 0x12493) != 74898)) {
            AudioShareHelper holder = (AudioShareHelper) composer.consume(AppLocal.APP);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AppSettings settings = holder.app.getSettings();
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            // showQueue starts false and lives in the composer across compositions. The menu's
            // up-next item, the queue button and the sheet's dismiss action each hold a
            // StateToggle on it.
            if (cache == empty) {
                cache = Snapshots.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cache);
            }
            MutableState showQueue = (MutableState) cache;
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            Modifier screenModifier = SizeModifiers.fillMaxSize(mc, 1.0F);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = NodeSetters.START;
            BoxPolicy policy = PolicyFactory.column(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ApplierFactory.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_POLICY;
            Updater.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.checkKey(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // This replace group spans the header and the content. The empty-state branch closes
            // it after emptyState; the track branch closes it after the content column.
            composer.startReplaceGroup(1878975818);
            Modifier headerModifier = Cards.paddingDefault(SizeModifiers.fillMaxWidth(mc, 1.0F), 12.0F, 4.0F, 4.0F, 0.0F, 8);
            VerticalAlign centerVertically = NodeSetters.CENTER_VERTICALLY;
            HorizontalArrangement startArrangement = Arrangements.START;
            RowPolicy headerPolicy = LayoutPolicies.row(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            NodeKeys.setCompositeKey(headerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            Surfaces.headerIcon(0, composer);
            String nowPlaying = StringResources.get(R.string.now_playing, composer);
            TextStyleHolder labelStyle = Updater.typography(composer).label;
            TextKit.text(nowPlaying, Cards.paddingDefault(new SpacerSize(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                    0, labelStyle, composer, 0, 0, 131068);
            int shifted = flags >> 6;
            // Shifting by 6 moves statusText (bits 7–9) and onStatusClick (bits 10–12) into
            // statusChip's first two slots, e.g. 128 becomes 2.
            LazyLists.statusChip(statusText, onStatusClick, composer, shifted & 0x7e);
            // The car-mode button is enabled only when there is a track. Shifting by 6 and masking
            // with 0x380 moves enterCarMode's slot from bits 13–15 to 7–9, iconAction's third
            // slot.
            Surfaces.iconAction(R.drawable.ic_car, StringResources.get(R.string.car_mode, composer), enterCarMode, null, track != null, null, composer, shifted & 0x380, 40);
            Long knownDuration;
            // The overflow menu exists only when there is a track; without one, an empty group
            // under another key takes its place.
            if (track != null) {
                composer.startReplaceGroup(987251234);
                String upNext = StringResources.get(R.string.up_next, composer);
                Object showQueueAction = composer.rememberedValue();
                if (showQueueAction == empty) {
                    showQueueAction = new StateToggle(showQueue, 1);
                    composer.updateRememberedValue(showQueueAction);
                }
                MenuItem upNextItem = new MenuItem((ClickAction) showQueueAction, upNext);
                String addToPlaylist = StringResources.get(R.string.add_to_playlist, composer);
                boolean holderChanged = composer.changedInstance(holder);
                int trackFlags = flags & 0x70;
                // trackFlags == 32 means the track slot reported "different". That result, or a
                // new holder, replaces the remembered action, so a changed track is never clicked
                // through an action built for the old one.
                boolean addInvalid = holderChanged | trackFlags == 32;
                Object addAction = composer.rememberedValue();
                if (addInvalid || addAction == empty) {
                    // The add-to-playlist, album, artist and edit actions each hold the holder and
                    // the track, and differ only in their final number.
                    addAction = new TrackAction(holder, track, 7);
                    composer.updateRememberedValue(addAction);
                }
                MenuItem addItem = new MenuItem((ClickAction) addAction, addToPlaylist);
                String goToAlbum = StringResources.get(R.string.go_to_album, composer);
                boolean albumInvalid = composer.changedInstance(holder) | trackFlags == 32;
                Object albumAction = composer.rememberedValue();
                if (albumInvalid || albumAction == empty) {
                    albumAction = new TrackAction(holder, track, 8);
                    composer.updateRememberedValue(albumAction);
                }
                MenuItem albumItem = new MenuItem((ClickAction) albumAction, goToAlbum);
                String goToArtist = StringResources.get(R.string.go_to_artist, composer);
                boolean artistInvalid = composer.changedInstance(holder) | trackFlags == 32;
                Object artistAction = composer.rememberedValue();
                if (artistInvalid || artistAction == empty) {
                    artistAction = new TrackAction(holder, track, 9);
                    composer.updateRememberedValue(artistAction);
                }
                MenuItem artistItem = new MenuItem((ClickAction) artistAction, goToArtist);
                String editDetails = StringResources.get(R.string.edit_details, composer);
                boolean editInvalid = trackFlags == 32 | composer.changedInstance(holder);
                Object editAction = composer.rememberedValue();
                if (editInvalid || editAction == empty) {
                    editAction = new TrackAction(holder, track, 10);
                    composer.updateRememberedValue(editAction);
                }
                MenuItem editItem = new MenuItem((ClickAction) editAction, editDetails);
                String share = StringResources.get(R.string.share, composer);
                // Sharing also needs the Android context, so a new context rebuilds this action as
                // well.
                boolean shareInvalid = composer.changedInstance(holder) | composer.changedInstance(context) | trackFlags == 32;
                Object shareAction = composer.rememberedValue();
                if (shareInvalid || shareAction == empty) {
                    shareAction = new ShareAction(holder, context, track);
                    composer.updateRememberedValue(shareAction);
                }
                MenuItem shareItem = new MenuItem((ClickAction) shareAction, share);
                // The menu offers the style that follows the current one.
                int nextIndex = ((ArtStyle) settings.artStyle.getValue()).ordinal() + 1;
                EnumList styles = ArtStyle.ENTRIES;
                // Example: if ENTRIES holds three styles, a current ordinal of 2 gives nextIndex
                // 3, and 3 % 3 = 0 wraps back to the first entry. The modulo keeps the index in
                // range when the current style is the last one.
                int ordinal = ((ArtStyle) styles.get(nextIndex % styles.count())).ordinal();
                int styleLabelId;
                // The label names the next style: ordinal 0 gives show_record, 1 gives show_disc
                // and 2 gives show_square.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Invariants.unreachable();
                            return;
                        }
                        styleLabelId = R.string.show_square;
                    } else {
                        styleLabelId = R.string.show_disc;
                    }
                } else {
                    styleLabelId = R.string.show_record;
                }
                String styleLabel = StringResources.get(styleLabelId, composer);
                boolean settingsChanged = composer.changedInstance(settings);
                Object styleAction = composer.rememberedValue();
                if (settingsChanged || styleAction == empty) {
                    // The style action depends only on settings, so it is rebuilt just when the
                    // settings instance changes.
                    styleAction = new SettingsAction(settings, 9);
                    composer.updateRememberedValue(styleAction);
                }
                // The menu order is fixed: up next, add to playlist, album, artist, edit, share,
                // then the style switch.
                MenuItem[] items = new MenuItem[7];
                MenuItem styleItem = new MenuItem((ClickAction) styleAction, styleLabel);
                items[0] = upNextItem;
                items[1] = addItem;
                items[2] = albumItem;
                items[3] = artistItem;
                items[4] = editItem;
                items[5] = shareItem;
                items[6] = styleItem;
                List menu = Lists.of(items);
                // knownDuration is set to null on both branches. It is reassigned only in the
                // content branch, when the player reports a positive duration.
                knownDuration = null;
                Surfaces.overflowMenu(menu, null, composer, 0);
                composer.endGroup(false);
            } else {
                knownDuration = null;
                composer.startReplaceGroup(988457289);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            // Without a track, the content is the empty state, whose button calls onBrowse.
            if (track == null) {
                composer.startReplaceGroup(1880674865);
                // onBrowse's slot (bits 16–18) moves to bits 13–15, which is emptyState's fifth
                // argument.
                Surfaces.emptyState(R.drawable.ic_disc, StringResources.get(R.string.nothing_playing, composer), StringResources.get(R.string.nothing_playing_body, composer),
                        StringResources.get(R.string.browse_library, composer), onBrowse, composer, flags >> 3 & 0xe000, 0);
                composer.endGroup(false);
                // This second endGroup closes the replace group opened before the header.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1880886285);
                composer.endGroup(false);
                // stateFlags keeps the state slot, including its bit 8, for drawPlaybackControls.
                int stateFlags = flags & 0xe;
                long position = getPlaybackPosition(state, composer);
                long duration = state.duration;
                Long boxedDuration = duration;
                if (duration > 0L) {
                    knownDuration = boxedDuration;
                }
                // Same duration rule as the compact bar. The total is shared by the seek bar and
                // the total-time label.
                long total = knownDuration != null ? knownDuration.longValue() : track.duration;
                Modifier contentModifier = Cards.paddingSymmetricDefault(SizeModifiers.fillMaxSize(mc, 1.0F), 24.0F, 0.0F, 2);
                HorizontalAlign centerHorizontally = NodeSetters.CENTER_HORIZONTALLY;
                // The content column spaces its children with Arrangements.SPACED and centers them
                // horizontally inside a padding of 24.
                BoxPolicy contentPolicy = PolicyFactory.column(Arrangements.SPACED, centerHorizontally, composer, 54);
                int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap contentLocals = composer.currentCompositionLocalMap();
                Modifier contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, contentPolicy);
                Updater.set(setLocals, composer, contentLocals);
                NodeKeys.setCompositeKey(contentKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, contentMaterialized);
                ArtStyle style = (ArtStyle) settings.artStyle.getValue();
                boolean spinning;
                // The artwork spins only while playing and when the spinRecord setting is on.
                // Paused playback gives false whatever the setting says.
                if (state.isPlaying && (Boolean) settings.spinRecord.getValue()) {
                    spinning = true;
                } else {
                    spinning = false;
                }
                // The artwork is at most 340 wide and otherwise 86% of the available width.
                Modifier artModifier = SizeModifiers.fillMaxWidth(SizeModifiers.maxWidth(mc, 340.0F), 0.86F);
                int trackFlags = flags >> 3 & 0xe;
                // The track slot moves from bits 4–6 to 1–3. 0xc00 marks the fourth slot, the
                // modifier, as static, while style and spinning are left for drawArtwork to
                // compare.
                drawArtwork(track, style, spinning, artModifier, composer, 0xc00 | trackFlags);
                Modifier seekModifier = SizeModifiers.fillMaxWidth(mc, 1.0F);
                BoxPolicy seekPolicy = PolicyFactory.column(top, start, composer, 0);
                int seekKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap seekLocals = composer.currentCompositionLocalMap();
                Modifier seekMaterialized = ModifierMaterializer.materialize(composer, seekModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, seekPolicy);
                Updater.set(setLocals, composer, seekLocals);
                NodeKeys.setCompositeKey(seekKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, seekMaterialized);
                // The controller is read again here for the seek reference, which is rebuilt only
                // when the instance changes.
                PlayerController controller = holder.app.getPlayer();
                boolean controllerChanged = composer.changedInstance(controller);
                Object seek = composer.rememberedValue();
                if (controllerChanged || seek == empty) {
                    seek = new FunctionRef1(1, controller, PlayerController.class, "seekTo", "seekTo(J)V", 0, 7);
                    composer.updateRememberedValue(seek);
                }
                // Only the track slot is forwarded; the position, total, seek reference and
                // waveform setting are compared inside drawSeekBar.
                drawSeekBar(track, position, total, (DrawLambda) (FunctionHandle) seek, 0.0F, (Boolean) settings.showWaveform.getValue(), composer, trackFlags);
                Modifier timesModifier = SizeModifiers.fillMaxWidth(mc, 1.0F);
                RowPolicy timesPolicy = LayoutPolicies.row(startArrangement, NodeSetters.TOP_ALIGNED, composer, 0);
                int timesKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap timesLocals = composer.currentCompositionLocalMap();
                Modifier timesMaterialized = ModifierMaterializer.materialize(composer, timesModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, timesPolicy);
                Updater.set(setLocals, composer, timesLocals);
                NodeKeys.setCompositeKey(timesKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, timesMaterialized);
                // The elapsed label uses the polled position. The drag position is kept inside
                // drawSeekBar and does not reach this label.
                String elapsed = TimeFormat.format(position);
                TextStyleHolder elapsedStyle = Updater.typography(composer).caption;
                CompositionKey colorsKey = ColorsLocal.COLORS;
                TextKit.text(elapsed, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, elapsedStyle, composer, 0, 0, 131066);
                Spacers.spacer(composer, new SpacerSize(1.0F, true));
                String totalText = TimeFormat.format(total);
                TextStyleHolder totalStyle = Updater.typography(composer).caption;
                TextKit.text(totalText, null, ((AppColors) composer.consume(colorsKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, totalStyle, composer, 0, 0, 131066);
                // Closes the times row and then the seek column.
                composer.endGroup(true);
                composer.endGroup(true);
                Modifier titleModifier = SizeModifiers.fillMaxWidth(mc, 1.0F);
                BoxPolicy titlePolicy = PolicyFactory.column(top, centerHorizontally, composer, 48);
                int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                Modifier titleMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setPolicy, composer, titlePolicy);
                Updater.set(setLocals, composer, titleLocals);
                NodeKeys.setCompositeKey(titleKeyHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, titleMaterialized);
                String title = track.title;
                TextStyleHolder titleStyle = Updater.typography(composer).title;
                TextKit.text(title, ListFactory.marquee(), 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 1, 0, titleStyle, composer, 48, 24576, 113660);
                String subtitle = NodeKeys.join(track.artist, " \u00b7 ", track.album);
                TextStyleHolder subtitleStyle = Updater.typography(composer).body;
                long muted = ((AppColors) composer.consume(colorsKey)).mutedText;
                // Tapping the subtitle runs a track action. Like the menu actions, it is rebuilt
                // when the holder or the track slot changes.
                boolean subtitleInvalid = composer.changedInstance(holder) | (flags & 0x70) == 32;
                Object subtitleAction = composer.rememberedValue();
                if (subtitleInvalid || subtitleAction == empty) {
                    subtitleAction = new TrackAction(holder, track, 11);
                    composer.updateRememberedValue(subtitleAction);
                }
                TextKit.text(subtitle, Arrangements.clickable(mc, false, null, null, (ClickAction) subtitleAction, 15), muted, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer,
                        0, 24960, 110584);
                // Closes the title column; the controls follow as the last child of the content
                // column.
                composer.endGroup(true);
                Object openSheet = composer.rememberedValue();
                // This toggle is remembered with no keys because showQueue itself is remembered
                // once and never replaced.
                if (openSheet == empty) {
                    openSheet = new StateToggle(showQueue, 2);
                    composer.updateRememberedValue(openSheet);
                }
                // 0x38 also sets bit 8 of the state slot. drawPlaybackControls compares state with
                // changedInstance either way.
                drawPlaybackControls(state, (ClickAction) openSheet, composer, 0x38 | stateFlags);
                // The first endGroup closes the content column, the second the replace group
                // opened before the header.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column; the sheet below is composed after it, outside the layout.
            composer.endGroup(true);
            // The sheet is shown while showQueue is true. Its content is a block built from state,
            // and its dismiss toggle is remembered like the other two.
            if ((Boolean) showQueue.getValue()) {
                composer.startReplaceGroup(-450545386);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new StateToggle(showQueue, 3);
                    composer.updateRememberedValue(dismiss);
                }
                Sheets.bottomSheet((ClickAction) dismiss, null, null, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                        ListFactory.composableLambda(-34592712, new QueueSheetContent(7, state), composer), composer, 6);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-450440637);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NowPlayingRestart(state, track, statusText, onStatusClick, enterCarMode, onBrowse, changed);
        }
    }

    /**
     * Up-next list: a label, then a lazy column of the current queue items handed the current
     * queue index, then a 24dp spacer. The items come from the library's media flow when its value
     * is a QueueSource, otherwise from MediaScanner.COMPANION.
     */
    public static final void drawUpNextQueue(PlayerState state, Composer composer, int changed) {
        composer.startRestartGroup(1002823375);
        int flags = changed | (composer.changedInstance(state) ? 4 : 2);
        // Only state is compared. Mask 3 and value 2 mean bit 0 is clear and the state slot holds
        // "same".
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AudioShareHelper holder = (AudioShareHelper) composer.consume(AppLocal.APP);
            // The flow's current value is read directly, once per run.
            Object source = holder.app.getLibrary().mediaFlow.getValue();
            QueueSource queueSource;
            if (source instanceof QueueSource) {
                queueSource = (QueueSource) source;
            } else {
                queueSource = null;
            }
            // Any value that is not a QueueSource, null included, falls back to
            // MediaScanner.COMPANION, because instanceof is false for null.
            QueueItems items = queueSource != null ? queueSource.library : MediaScanner.COMPANION;
            int index = state.queueIndex;
            // A negative queueIndex becomes 0, so -1 hands the list state index 0.
            ListScrollState listState = ListStates.remember(index < 0 ? 0 : index, composer, 2);
            ModifierCompanion mc = ModifierCompanion.INSTANCE;
            Modifier width = SizeModifiers.fillMaxWidth(mc, 1.0F);
            BoxPolicy policy = PolicyFactory.column(Arrangements.TOP, NodeSetters.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, width);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ApplierFactory.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_POLICY, composer, policy);
            Updater.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.checkKey(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String upNext = StringResources.get(R.string.up_next, composer);
            TextStyleHolder labelStyle = ((TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY)).label;
            TextKit.text(upNext, Cards.paddingSymmetric(mc, 16.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
            Modifier listModifier = SizeModifiers.fillMaxWidth(mc, 1.0F);
            // stateChanged is true when the slot already holds 4 or when changedInstance sees a
            // different state object.
            boolean stateChanged = (flags & 0xe) == 4 || composer.changedInstance(state);
            // | runs all the comparisons; the item block is rebuilt when the items, the state or
            // the holder change.
            boolean invalid = composer.changedInstance(items) | stateChanged | composer.changedInstance(holder);
            Object cache = composer.rememberedValue();
            if (invalid || cache == RememberSentinel.EMPTY) {
                // The block receives state, items and holder and is passed to lazyColumn as its
                // content.
                cache = new MultiCaseSuspendLambda(state, items, holder, 23);
                composer.updateRememberedValue(cache);
            }
            LazyLists.lazyColumn(6, 508, null, null, null, null, (DrawLambda) cache, composer, listState, listModifier, null, false);
            Spacers.spacer(composer, SizeModifiers.height(mc, 24.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a PlayerStateLambda built with state and changed, a different
            // constructor from the one used for the play/pause content.
            scope.updateBlock = new PlayerStateLambda(state, changed);
        }
    }

    /**
     * Seek bar with an optional waveform. track and onSeek must be non-null. duration is the
     * total duration used as the denominator. The height argument is not read: the bar is 64dp,
     * and 64 is what the restart block receives after a run.
     */
    public static final void drawSeekBar(TrackInfo track, long position, long duration, DrawLambda onSeek, float height, boolean showWaveform, Composer composer, int changed) {
        // track goes through getClass before its id is read. That id then keys the waveform state
        // and the loader effect below.
        track.getClass();
        long trackId = track.id;
        onSeek.getClass();
        composer.startRestartGroup(1695101199);
        int partialFlags;
        if ((changed & 6) == 0) {
            partialFlags = (((changed & 8) == 0 ? composer.changed(track) : composer.changedInstance(track)) ? 4 : 2) | changed;
        } else {
            partialFlags = changed;
        }
        // shownPosition starts at the position argument and is replaced by the drag position while
        // one is held.
        long shownPosition = position;
        // position (bits 4–6), duration (7–9) and onSeek (10–12) follow the same slot rules as the
        // track; showWaveform takes bits 16–18.
        if ((changed & 0x30) == 0) {
            partialFlags |= composer.changedLong(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialFlags |= composer.changedLong(duration) ? 256 : 128;
        }
        // The height always takes its default, so its bits are forced to "unchanged".
        int flags = ((changed & 0xc00) == 0 ? partialFlags | (composer.changedInstance(onSeek) ? 2048 : 1024) : partialFlags) | 0x6000;
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedBoolean(showWaveform) ? 131072 : 65536;
        }
        // The mask covers bit 0 and all six slots, including the height slot, which is always
        // static.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            AnthemApp app = ((AudioShareHelper) composer.consume(AppLocal.APP)).app;
            // Compares the id rather than the track object, so a new object with the same id keeps
            // the waveform state.
            boolean idChanged = composer.changedLong(trackId);
            int activeFlags = flags & 0x70000;
            // The waveform state is rebuilt when the track id changes or when showWaveform changed
            // (131072). With showWaveform false it holds null and no cache lookup is made.
            boolean waveformInvalid = idChanged | activeFlags == 131072;
            Object cache = composer.rememberedValue();
            SentinelValue empty = RememberSentinel.EMPTY;
            if (waveformInvalid || cache == empty) {
                byte[] cached;
                if (showWaveform) {
                    WaveformCache waveformCache = (WaveformCache) app.waveformCache.getValue();
                    waveformCache.getClass();
                    cached = (byte[]) waveformCache.cache.get(trackId);
                } else {
                    cached = null;
                }
                // The state starts with the cached bytes or null; the loader effect receives this
                // same state.
                cache = Snapshots.mutableStateOf(cached);
                composer.updateRememberedValue(cache);
            }
            MutableState waveform = (MutableState) cache;
            Long idKey = trackId;
            Boolean activeKey = showWaveform;
            // The loader is rebuilt for a changed track, a changed showWaveform flag, a new waveform
            // state or a new app.
            boolean loaderInvalid = activeFlags == 131072 | composer.changed(waveform) | composer.changedInstance(app);
            // Adds the track's own slot to the rule: value 4, or, with bit 8 set, a change in
            // identity.
            boolean loaderChanged = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(track)) | loaderInvalid;
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == empty) {
                WaveformEffect waveformLoader = new WaveformEffect(showWaveform, app, track, waveform, null);
                composer.updateRememberedValue(waveformLoader);
                loader = waveformLoader;
            }
            // The loader effect is keyed on the pair (track id, showWaveform).
            Effects.launchedPair(idKey, activeKey, (EffectBlock) loader, composer);
            CompositionKey colorsKey = ColorsLocal.COLORS;
            long primary = ((AppColors) composer.consume(colorsKey)).primary;
            long trackColor = ThemeColor.withAlpha(0.35F, ((AppColors) composer.consume(colorsKey)).mutedText);
            // rememberUpdatedState keeps one state per value and refreshes its content on each
            // run. The semantics and pointer handlers therefore read the current duration and
            // onSeek when they fire, not the values from when they were built.
            MutableState latestDuration = Snapshots.rememberUpdatedState(duration, composer);
            MutableState latestOnSeek = Snapshots.rememberUpdatedState(onSeek, composer);
            Object dragCache = composer.rememberedValue();
            if (dragCache == empty) {
                // dragPosition is created once with null and survives changes of track and
                // position.
                dragCache = Snapshots.mutableStateOf(null);
                composer.updateRememberedValue(dragCache);
            }
            // Holds the position under the finger while dragging, null otherwise.
            MutableState dragPosition = (MutableState) dragCache;
            // A held drag overrides the shown position, the progress and the description, but not
            // the position argument stored for restart.
            Long dragged = (Long) dragPosition.getValue();
            if (dragged != null) {
                shownPosition = dragged;
            }
            float progress = 0.0F;
            // Example: a shownPosition of 45000 with a duration of 180000 gives 0.25. With a
            // duration of 0 or less, progress stays 0 and no division is made.
            if (duration > 0L) {
                progress = MathUtils.clamp((float) shownPosition / duration, 0.0F, 1.0F);
            }
            // The semantics description is formatted from the shown time and the total, so it
            // follows a drag as well.
            String description = StringResources.format(R.string.seek_bar, new Object[]{TimeFormat.format(shownPosition), TimeFormat.format(duration)}, composer);
            Modifier size = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 64.0F);
            // The semantics block is rebuilt when the description, the fraction or either updated
            // state changes.
            boolean semanticsInvalid = composer.changed(description) | composer.changedFloat(progress) | composer.changed(latestOnSeek) | composer.changed(latestDuration);
            Object semanticsCache = composer.rememberedValue();
            if (semanticsInvalid || semanticsCache == empty) {
                semanticsCache = new SeekSemantics(description, progress, latestOnSeek, latestDuration);
                composer.updateRememberedValue(semanticsCache);
            }
            Modifier modifier = Semantics.semantics(size, false, (DrawLambda) semanticsCache);
            boolean dragInvalid = composer.changed(latestDuration) | composer.changed(latestOnSeek);
            Object dragHandlerCache = composer.rememberedValue();
            if (dragInvalid || dragHandlerCache == empty) {
                // Only the second handler receives dragPosition; this first one gets the updated
                // duration and onSeek.
                dragHandlerCache = new DragHandler(1, latestDuration, latestOnSeek);
                composer.updateRememberedValue(dragHandlerCache);
            }
            PointerInputEventHandler dragHandler = (PointerInputEventHandler) dragHandlerCache;
            Dispatcher dispatcher = Dispatcher.INSTANCE;
            // Both handlers are chained onto the semantics modifier with the same Dispatcher key.
            Modifier modifier2 = Pointers.pointerInput(modifier, dispatcher, dragHandler);
            boolean releaseInvalid = composer.changed(latestOnSeek) | composer.changed(latestDuration);
            Object releaseCache = composer.rememberedValue();
            if (releaseInvalid || releaseCache == empty) {
                releaseCache = new ReleaseHandler(dragPosition, latestOnSeek, latestDuration);
                composer.updateRememberedValue(releaseCache);
            }
            Modifier modifier3 = Pointers.pointerInput(modifier2, dispatcher, (PointerInputEventHandler) releaseCache);
            // The painter receives the waveform state itself and is rebuilt whenever the progress
            // fraction changes.
            boolean drawerInvalid = composer.changed(waveform) | composer.changedLong(trackColor) | composer.changedLong(primary) | composer.changedFloat(progress);
            Object drawer = composer.rememberedValue();
            if (drawerInvalid || drawer == empty) {
                drawer = new DashPatternPainter(trackColor, primary, progress, waveform);
                composer.updateRememberedValue(drawer);
            }
            // The canvas is full width and 64 high and carries the semantics and both pointer
            // handlers.
            Effects.canvas(modifier3, (DrawLambda) drawer, composer, 0);
            height = 64.0F;
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SeekBarRestart(track, position, duration, onSeek, height, showWaveform, changed);
        }
    }

    /**
     * Returns the position to display. It is kept in a remembered PositionState and updated by a
     * PositionPoller effect. The method opens no group of its own, so its remembered slots and the
     * effect belong to the caller's current group, and each call site keeps its own position
     * state.
     */
    public static final long getPlaybackPosition(PlayerState state, Composer composer) {
        state.getClass();
        PlayerController controller = ((AudioShareHelper) composer.consume(AppLocal.APP)).app.getPlayer();
        Object cache = composer.rememberedValue();
        SentinelValue empty = RememberSentinel.EMPTY;
        // The state is seeded with controller.currentPosition() only on the first composition at
        // this call site; after that, values come from the poller.
        if (cache == empty) {
            long current = controller.currentPosition();
            cache = new PositionState(current);
            composer.updateRememberedValue(cache);
        }
        PositionState positionState = (PositionState) cache;
        // The effect is keyed on the pair (state.position, isPlaying). A new reported position or
        // a change of isPlaying gives a new key.
        Long positionKey = state.position;
        Boolean playingKey = state.isPlaying;
        // | runs both changedInstance calls so both slots stay aligned. A new controller or state
        // object rebuilds the poller.
        boolean invalid = composer.changedInstance(controller) | composer.changedInstance(state);
        Object poller = composer.rememberedValue();
        if (invalid || poller == empty) {
            PositionPoller positionPoller = new PositionPoller(controller, state, positionState, null, 20);
            composer.updateRememberedValue(positionPoller);
            poller = positionPoller;
        }
        Effects.launchedPair(positionKey, playingKey, (EffectBlock) poller, composer);
        // get() returns the value held at the moment of composition.
        return positionState.get();
    }
}
