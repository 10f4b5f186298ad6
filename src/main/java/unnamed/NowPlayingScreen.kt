/*
 * Glue classes for the now-playing composables in NowPlayingUi. Restart subclasses capture a
 * composable's arguments and run it again with changed | 1 when Compose restarts its scope.
 * Content subclasses fit a composable body to the two- and three-argument lambda shapes. The other
 * classes are click actions, pointer handlers, a layer lambda, and effects that load art and
 * waveform data into remembered states; ArtLoader's companion also draws the album art that
 * ArtLoader fills.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.bridavo.anthem.AnthemApp
import com.bridavo.anthem.R
import kotlinx.coroutines.CoroutineScope

/** Compose's restart lambda (updateScope): runs its composable again with the caller's changed bits | 1. */
open class Restart(private val body: (Composer) -> Unit) : (Any?, Any?) -> Unit {
    /**
     * The changed argument from Compose is ignored; each subclass uses the changed bits it
     * captured when it was built.
     */
    override fun invoke(composer: Any?, changed: Any?) = body(composer as Composer)
}

class ActionButtonRestart(icon: Int, label: String, size: Float, active: Boolean, onClick: ClickAction, changed: Int) :
    Restart({ NowPlayingUi.drawActionButton(icon, label, size, active, onClick, it, changed or 1) })

/** Kind 0 restarts car mode's screen, 1 the compact player. */
class PlayerBarRestart(state: PlayerState, track: TrackInfo?, click: ClickAction, changed: Int, kind: Int) : Restart({
    // Both branches take the same arguments, and any kind other than 0 draws the compact player.
    if (kind == 0) NowPlayingUi.drawNowPlayingHeader(state, track, click, it, changed or 1)
    else NowPlayingUi.drawCompactPlayer(state, track, click, it, changed or 1)
})

class StateActionRestart(state: PlayerState, openQueue: ClickAction, changed: Int, kind: Int) :
    Restart({ NowPlayingUi.drawPlaybackControls(state, openQueue, it, changed or 1) })

class DiscRestart(track: TrackInfo, active: Boolean, px: Int, modifier: Modifier, changed: Int) :
    Restart({ NowPlayingUi.drawAlbumArt(track, active, px, modifier, it, changed or 1) })

class ArtworkRestart(track: TrackInfo, style: ArtStyle, active: Boolean, modifier: Modifier, changed: Int, kind: Int) :
    Restart({ NowPlayingUi.drawArtwork(track, style, active, modifier, it, changed or 1) })

class NowPlayingRestart(
    state: PlayerState, track: TrackInfo?, chip: String?, onChip: ClickAction, enterCarMode: ClickAction, onBrowse: ClickAction, changed: Int,
) : Restart({ NowPlayingUi.drawNowPlayingScreen(state, track, chip, onChip, enterCarMode, onBrowse, it, changed or 1) })

class SeekBarRestart(track: TrackInfo, position: Long, total: Long, onSeek: DrawLambda, height: Float, active: Boolean, changed: Int) :
    Restart({ NowPlayingUi.drawSeekBar(track, position, total, onSeek, height, active, it, changed or 1) })

/** A composable content lambda: any scope argument comes first, the composer and changed bits last. */
abstract class Content : (Any?, Any?) -> Unit, (Any?, Any?, Any?) -> Unit {
    // Both arities end here, dropping the scope and changed arguments, so a Content body always
    // composes with only the composer.
    abstract fun content(composer: Composer)
    override fun invoke(composer: Any?, changed: Any?) = content(composer as Composer)
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = content(composer as Composer)
}

/**
 * Every icon here gets a square size modifier of sizeDp and the light theme color.
 */
private fun icon(res: Int, label: String?, sizeDp: Float, composer: Composer) =
    Surfaces.icon(res, label, SizeModifiers.size(ModifierCompanion.INSTANCE, sizeDp), ThemeColor.LIGHT, composer)

/**
 * The kind goes through as the reference's last argument; CarControls passes 10, 11 and 12 for
 * previous, play/pause and next.
 */
private fun command(controller: PlayerController, kind: Int) =
    PlayerMethodRef(0, controller, PlayerController::class.java, "command", "command()V", 0, kind)

/** The inside of drawActionButton's gradient button: its icon, sized from the button. */
class TrackRowContent(private val icon: Int, private val label: String, private val size: Float) : Content() {
    // The icon is 42% of the button: a 120 dp button gets a 50.4 dp icon, an 88 dp one about 37
    // dp.
    override fun content(composer: Composer) = icon(icon, label, size * 0.42f, composer)
}

/**
 * The play/pause button's icon, or (with changed bits) drawUpNextQueue's restart block.
 */
class PlayerStateLambda private constructor(private val state: PlayerState, private val changed: Int, private val restart: Boolean) : Content() {
    constructor(state: PlayerState) : this(state, 0, false)
    /**
     * Only this constructor sets restart, so content draws the queue instead of the icon.
     */
    constructor(state: PlayerState, changed: Int) : this(state, changed, true)

    override fun content(composer: Composer) {
        // When restart is false, a playing state shows the pause icon with the pause label at 36
        // dp, and a paused one shows play.
        if (restart) NowPlayingUi.drawUpNextQueue(state, composer, changed or 1)
        else icon(if (state.isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
            StringResources.get(if (state.isPlaying) R.string.pause else R.string.play, composer), 36f, composer)
    }
}

/** NowPlayingUi's constant contents (ModifierMaterializer's fields): 0 previous icon, 1 next icon, 2 the queue button's label. */
class ButtonContent(private val kind: Int) : Content() {
    /**
     * Any kind other than 0 or 1 shows the up-next text label.
     */
    override fun content(composer: Composer) = when (kind) {
        0 -> icon(R.drawable.ic_previous, StringResources.get(R.string.previous, composer), 32f, composer)
        1 -> icon(R.drawable.ic_next, StringResources.get(R.string.next, composer), 32f, composer)
        else -> TextKit.text(StringResources.get(R.string.up_next, composer), null, TypographyHolder.DEFAULT.label, composer)
    }
}

/** Car mode's big previous, play/pause and next buttons in a row. */
class CarControls(kind: Int, private val controller: PlayerController, private val state: PlayerState) : Content() {
    override fun content(composer: Composer) {
        val row = SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1f)
        // The playing flag is read inside the row body, so the middle button follows the state
        // captured when this content was built.
        Layouts.node(composer, Layouts.rowPolicy(Arrangements.EVENLY, NodeSetters.CENTER_VERTICALLY), row) { _: Any?, _: Any? ->
            val playing = state.isPlaying
            NowPlayingUi.drawActionButton(R.drawable.ic_previous, StringResources.get(R.string.previous, composer), 88f, false, command(controller, 10), composer, 0)
            // Play/pause is 120 dp and marked active; previous and next are 88 dp and inactive.
            NowPlayingUi.drawActionButton(if (playing) R.drawable.ic_pause else R.drawable.ic_play,
                StringResources.get(if (playing) R.string.pause else R.string.play, composer), 120f, true, command(controller, 11), composer, 0)
            NowPlayingUi.drawActionButton(R.drawable.ic_next, StringResources.get(R.string.next, composer), 88f, false, command(controller, 12), composer, 0)
        }
    }
}

/** The up-next sheet's content. */
class QueueSheetContent(kind: Int, private val state: PlayerState) : Content() {
    override fun content(composer: Composer) = NowPlayingUi.drawUpNextQueue(state, composer, 0)
}

/** The record label's turn: the rotation as the graphics layer's rotationZ. */
class RotationLayer(private val rotation: AnimatedFloat, kind: Int) : UnaryFunction {
    /**
     * The rotation is read each time the layer lambda runs, so the current animated angle is used.
     */
    override fun invoke(layer: Any?): Any {
        (layer as LayerScope).rotationZ = rotation.value
        return Unit
    }
}

/** The seek bar's tap: MultiCaseSuspendLambda case 24 seeks to the tapped fraction of the track. */
class DragHandler(kind: Int, private val duration: MutableState<Any?>, private val onSeek: MutableState<Any?>) : PointerInputEventHandler {
    /**
     * Tap handling is passed entirely to case 24, which receives the scope, the duration and the
     * seek callback.
     */
    override suspend fun invoke(scope: PointerInputScope): Any? = scope.detectTapGestures(MultiCaseSuspendLambda(scope, duration, onSeek, 24))
}

/** The overflow menu's art style item (kind 9): the next style of ArtStyle.ENTRIES, saved. */
class SettingsAction(private val settings: AppSettings, kind: Int) : ClickAction {
    override fun invoke(): Any {
        val styles = ArtStyle.ENTRIES
        // Wraps round: with three styles, ordinal 2 gives (2 + 1) % 3 = 0, the first style.
        settings.setArtStyle(styles[((settings.artStyle.value as ArtStyle).ordinal + 1) % styles.count()] as ArtStyle)
        return Unit
    }
}

/** Fills the art state from the art cache (AnthemApp's component 5). */
class ArtLoader(
    private val app: AnthemApp, private val track: TrackInfo, private val px: Int, private val state: MutableState<Any?>, continuation: Any?,
) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever load returns, including null, replaces the state's value.
        state.value = (app.artCache.value as ArtCache).load(track, px)
    }

    companion object {
        /** Surfaces.albumArt's body: the track's art (a placeholder until it loads), cropped square into shape. */
        @JvmStatic
        fun albumArt(track: TrackInfo, px: Int, modifier: Modifier?, shape: RoundShape, composer: CompositionHandle) {
            // The replace group encloses the hand-remembered state and its effect so their slots
            // stay together.
            composer.startReplaceGroup(-1597352962)
            val app = (composer.consume(AppLocal.APP) as AudioShareHelper).app
            val key = ArtCache.keyFor(track, px)
            val keyChanged = composer.changed(key)
            var state = composer.rememberedValue()
            // A new key gives a fresh state seeded from the cache's current entry, so cached art
            // shows at once; a miss seeds null.
            if (keyChanged || state === RememberSentinel.EMPTY) {
                state = Snapshots.mutableStateOf((app.artCache.value as ArtCache).entries.get(key))
                composer.updateRememberedValue(state)
            }
            @Suppress("UNCHECKED_CAST")
            Effects.launched(ArtLoader(app, track, px, state as MutableState<Any?>, null), composer, key)
            val art = state.value as ImageBitmap?
            Effects.canvas(Clips.clip(modifier ?: ModifierCompanion.INSTANCE, shape), object : UnaryFunction {
                override fun invoke(scope: Any?): Any {
                    val s = scope as DrawScope
                    // Nothing is drawn while the art is null.
                    val image = art ?: return Unit
                    val side = minOf(image.bitmap.width, image.bitmap.height).toLong()
                    // Centre crop: the offset packs x in the high 32 bits and y in the low. A
                    // 400×300 bitmap gives side 300 and offset (50, 0).
                    val src = ((image.bitmap.width - side) / 2 shl 32) or ((image.bitmap.height - side) / 2)
                    val dst = (Geometry.x(s.size).toLong() shl 32) or Geometry.y(s.size).toLong()
                    // The side×side square is scaled into the whole canvas, whose packed size
                    // truncates the float width and height.
                    s.drawImage(image, src, (side shl 32) or side, 0L, dst, 1f)
                    return Unit
                }
            }, composer, 0)
            // Closes the replace group opened at the start of albumArt.
            composer.endGroup(false)
        }
    }
}

/** NowPlayingUi's waveform effect: fills the seek bar's waveform state from the waveform cache (component 6). */
class WaveformEffect(
    private val active: Boolean, private val app: AnthemApp, private val track: TrackInfo, private val state: MutableState<Any?>, continuation: Any?,
) : EffectBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loads only while active and still empty; a null result leaves the state null, so a later
        // launch tries again.
        if (active && state.value == null) (app.waveformCache.value as WaveformCache).loadBytes(track)?.let { state.value = it }
    }
}
