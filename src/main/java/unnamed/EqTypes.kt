package unnamed

import org.json.JSONArray
import org.json.JSONObject
import java.util.Objects

/**
 * The equalizer state: on/off, one gain per band in dB, the selected preset id (null = custom)
 * and the amplification in dB. EqState is also read as EqualizerState (and EqualizerSettings, the
 * service's name).
 */
open class EqualizerState(
    @JvmField val enabled: Boolean,
    @JvmField val gains: List<Float>,
    @JvmField val preset: String?,
    @JvmField val amp: Float,
) {
    override fun equals(other: Any?) = other is EqualizerState && enabled == other.enabled &&
        gains == other.gains && preset == other.preset && amp == other.amp

    override fun hashCode() = Objects.hash(enabled, gains, preset, amp)
}

class EqState(enabled: Boolean, gains: List<Float>, preset: String?, amp: Float) :
    EqualizerState(enabled, gains, preset, amp), EqualizerSettings

/** A named gain curve; built-in ones ship with the app, the others are the user's (eq_custom). */
data class EqPreset(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val bandLevels: List<Float>,
    @JvmField val builtIn: Boolean,
)

/** eq_custom's text: one JSON object a line. decode is the per-line inverse of encode. */
object EqCodec {
    @JvmField val defaultList: List<EqPreset> = emptyList()

    @JvmStatic
    fun encode(presets: List<*>): String = presets.joinToString("\n") {
        val p = it as EqPreset
        JSONObject().put("id", p.id).put("name", p.name).put("levels", JSONArray(p.bandLevels)).toString()
    }

    /** null for a line that is not a preset. */
    @JvmStatic
    fun decode(line: String): EqPreset? = runCatching {
        val json = JSONObject(line)
        val levels = json.getJSONArray("levels")
        EqPreset(json.getString("id"), json.getString("name"), List(levels.length()) { levels.getDouble(it).toFloat() }, false)
    }.getOrNull()
}

/** An updateEqState transform; kind 1 (the only one used) selects a preset's curve and id. */
class EqSelection(private val preset: EqPreset, private val kind: Int) : UnaryFunction {
    override fun invoke(state: Any?): Any? {
        val s = state as EqState
        return EqState(s.enabled, preset.bandLevels, preset.id, s.amp)
    }
}

/** The presets that ship with the app; "flat" is the default selection (see AppSettings). */
object EqPresets {
    /** A curve of five points from bass to treble, spread over the bands. */
    private fun curve(vararg points: Float) = List(FlowSupport.bandCount) { points[it * points.size / FlowSupport.bandCount] }

    @JvmField
    val BUILT_IN: List<EqPreset> = listOf(
        EqPreset("flat", "Flat", curve(0f), true),
        EqPreset("bass", "Bass boost", curve(6f, 4f, 0f, 0f, 0f), true),
        EqPreset("treble", "Treble boost", curve(0f, 0f, 0f, 4f, 6f), true),
        EqPreset("vocal", "Vocal", curve(-2f, 0f, 4f, 3f, 0f), true),
        EqPreset("rock", "Rock", curve(4f, 2f, -1f, 2f, 4f), true),
    )
}
