// Stand-in for Compose foundation's text-field copy pieces (TextFieldSelectionManager.copy) that ImageRotationCoroutine's kind 1 calls.
package unnamed

import android.content.ClipData
import android.content.ClipboardManager

/** TextFieldSelectionManager as the copy job sees it. */
abstract class CopyTarget : TextFieldSelectionManager() {
    abstract val fieldValue: SelectionValue
    abstract val clipboard: Any?

    abstract fun onValueChange(value: SelectionValue)

    abstract fun setHandleState(state: HandleState)

    companion object {
        @JvmStatic
        fun createValue(text: RichText, selection: TextSpan) = SelectionValue(text, selection)
    }
}

/** TextFieldValue: the text and its selection. */
class SelectionValue(val text: RichText, val selection: TextSpan)

/** TextRange as Kotlin code reads it. */
class TextSpan(val start: Int, val end: Int) {
    val isCollapsed get() = start == end
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
}

fun textSpan(start: Int, end: Int) = TextSpan(start, end)

fun selectedText(value: SelectionValue): String = value.text.plainText.substring(value.selection.min, value.selection.max)

/** ClipEntry. */
class ClipPayload(val clipData: ClipData)

fun toClipPayload(text: String) = ClipPayload(ClipData.newPlainText("text", text))

enum class HandleState { None, Selection, Cursor }

/** AndroidClipboard and its host. */
abstract class AndroidClipboardAccess {
    abstract val host: ClipboardHost
}

interface ClipboardHost {
    fun clipboardManager(): ClipboardManager
}
