// Stand-in for Compose foundation's text-field copy pieces that ImageRotationCoroutine.kt's kind 1 reads (TextFieldSelectionManager, TextFieldValue, TextRange, the clipboard).
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** TextRange: max is the later end, whichever way the selection was made. */
class CopySelection(@JvmField val start: Int, @JvmField val end: Int) {
    val isCollapsed get() = start == end
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
}

fun textSpan(start: Int, end: Int) = CopySelection(start, end)

/** TextFieldValue: the text and its selection. */
class CopyValue(@JvmField val text: String, @JvmField val selection: CopySelection)

fun selectedText(value: CopyValue) = value.text.substring(value.selection.min, value.selection.max)

enum class HandleState { None, Selection, Cursor }

class CopyClip(@JvmField val clipData: ClipData)

fun toClipPayload(text: String) = CopyClip(ClipData.newPlainText("text", text))

class ClipHost(private val context: Context) {
    fun clipboardManager(): ClipboardManager = context.getSystemService(ClipboardManager::class.java)!!
}

/** The platform clipboard behind Compose's Clipboard. */
class AndroidClipboardAccess(@JvmField val host: ClipHost)

/** TextFieldSelectionManager: the field's value, its change callback, its handle state and clipboard. */
class CopyTarget(var fieldValue: CopyValue, private val onChange: (CopyValue) -> Unit, @JvmField val clipboard: Any?) {
    var handles = HandleState.None
        private set

    fun onValueChange(value: CopyValue) {
        fieldValue = value
        onChange(value)
    }

    fun setHandleState(state: HandleState) {
        handles = state
    }

    companion object {
        @JvmStatic
        fun createValue(text: String, selection: CopySelection) = CopyValue(text, selection)
    }
}
