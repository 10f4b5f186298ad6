// Stand-in for the Compose UI pieces that ValueConverter reads (font name, semantics, offsets and animation vectors, text edits, scroll): app's smallest versions until their owners' land.
package unnamed

class NamedItem(@JvmField val name: String)

class PropertyKey(@JvmField val name: String)

class PropertyRef(@JvmField val name: String)

interface PropertyReceiver {
    fun set(key: PropertyKey, value: Any?)
}

object PropertyKeys {
    @JvmField val markerKey = PropertyKey("marker")
    @JvmField val flagKey = PropertyKey("flag")
}

object PropertyRefs {
    @JvmField val properties = Array(6) { PropertyRef("p$it") }
}

class PackedOffset(@JvmField val packed: Long)

class Vector1(@JvmField val value: Float)

class Vector2(@JvmField val x: Float, @JvmField val y: Float)

object VectorConstants {
    @JvmField val UNSPECIFIED = Vector2(Float.NaN, Float.NaN)
}

class DimensionValue(@JvmField val value: Float)

interface PaintScope

interface ArrangeScope

interface TransitionScope

interface TextLayoutData

interface NodeCoordinates

object EmptyResult

class SurroundingDelete(@JvmField val before: Int, @JvmField val after: Int)

object RangePacking {
    const val EMPTY = 0
}

fun interface BreakFinder {
    fun preceding(text: String, offset: Int): Int
}

object TextBoundaries {
    @JvmStatic fun breakFinder(): BreakFinder? = null

    /** The offset after the character at offset, or -1 at the end. */
    @JvmStatic fun nextCharOffset(text: String, offset: Int) =
        if (offset >= text.length) -1 else text.offsetByCodePoints(offset, 1)
}

/** A text field's text and packed selection (start in the high half, end in the low half). */
class TextEditState(@JvmField val content: Content, @JvmField val selection: Long) {
    class Content(@JvmField val text: String)

    fun previousBoundary(): Number? = null
    fun nextBoundary(): Number? = null
    fun previousOuterBoundary(): Number? = null
    fun nextOuterBoundary(): Number? = null
}

enum class ScrollAxis { Vertical, Horizontal }

class ScrollPosition(@JvmField val axis: ScrollAxis, @JvmField val position: Float) {
    companion object {
        @JvmField val SAVER: Any = Any()
    }
}
