package textselection

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import clipboard.ClipboardContent
import kotlinx.coroutines.CoroutineScope
import ranges.TextRanges
import textsnapshot.TextSnapshot

// A text field's selection manager as ActionLambda's selection kinds (highlight, tap, toolbar) drive it: its value
// (text and a packed selection, start high), whether it is editable, what the clipboard holds; its clipboard actions,
// select-all and autofill; how a selection adjusts, and the highlight it draws.

/** How a selection grows from a tap or drag. */
enum class AdjustmentMode { None, Character, Word, Paragraph, CharacterWithWordAccelerate }

/** Text content. */
class TextContent(@JvmField val content: String)

/** A field's value: its text and selection. */
class SelectionValue(@JvmField val text: TextContent, @JvmField val selection: Long)

/** A laid-out text: what it laid out. */
class LayoutSnapshot(@JvmField val result: LayoutResult)

class LayoutResult(@JvmField val input: LayoutInput)

class LayoutInput(@JvmField val text: TextContent)

/** A cursor's geometry: its centre is already an offset (packed float bits). */
object CursorGeometry {
    @JvmStatic fun toOffset(center: Long): Long = center
}

/** How a highlight is drawn (its colour, packed ARGB). */
class HighlightStyle(@JvmField val color: Long)

/** Draws a highlight over a laid-out text's characters from start to end. */
fun interface HighlightRenderer {
    fun drawHighlight(text: TextSnapshot, style: HighlightStyle, layout: LayoutSnapshot, start: Int, end: Int)
}

/** Handles a tap at a position (packed float bits): true when it took it. */
fun interface SelectionTapHandler {
    fun handleTap(position: Long, adjustment: AdjustmentMode): Boolean
}

class TextFieldSelectionManager(
    initial: SelectionValue,
    private val clipboard: ClipboardManager,
    private val onAutofill: () -> Unit = {},
) {
    private val value = mutableStateOf(initial)
    @JvmField val editableState: MutableState<Any?> = mutableStateOf(true)
    @JvmField val clipEntryState: MutableState<Any?> = mutableStateOf(clipboard.primaryClip?.let(::ClipboardContent))

    fun currentValue(): SelectionValue = value.value

    private fun range(): IntRange {
        val selection = value.value.selection
        return minOf(TextRanges.start(selection), TextRanges.end(selection)) until
            maxOf(TextRanges.start(selection), TextRanges.end(selection))
    }

    private fun replaceSelection(with: String) {
        val text = value.value.text.content
        val range = range()
        val cursor = range.first + with.length
        value.value = SelectionValue(TextContent(text.substring(0, range.first) + with + text.substring(range.last + 1)),
            TextRanges.of(cursor, cursor))
    }

    fun copy() {
        val clip = ClipData.newPlainText(null, value.value.text.content.substring(range().first, range().last + 1))
        clipboard.setPrimaryClip(clip)
        clipEntryState.value = ClipboardContent(clip)
    }

    fun cut() {
        copy()
        replaceSelection("")
    }

    fun paste() {
        val clip = (clipEntryState.value as ClipboardContent?)?.clipData ?: return
        if (clip.itemCount > 0) replaceSelection(clip.getItemAt(0).text?.toString() ?: "")
    }

    fun selectAll() {
        value.value = SelectionValue(value.value.text, TextRanges.of(0, value.value.text.content.length))
    }

    fun autofill() = onAutofill()
}

/** The toolbar's clipboard actions on a selection manager, run in the toolbar's scope (completion unused). */
class SelectionCutAction(@JvmField val manager: TextFieldSelectionManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.cut()
}

class SelectionCopyAction(@JvmField val manager: TextFieldSelectionManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.copy()
}

class SelectionPasteAction(@JvmField val manager: TextFieldSelectionManager, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = manager.paste()
}

/** The toolbar's select-all and autofill on a selection manager, switching on kind: 0 after select-all (nothing
 *  more), 1 select all, 2 autofill. */
class SelectionMenuAction(@JvmField val manager: TextFieldSelectionManager, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> Unit
            1 -> manager.selectAll()
            else -> manager.autofill()
        }
        return Unit
    }
}

/** A selection manager's toolbar item handler, switching on kind: 1 runs the action, then the follow-up. */
class MenuItemHandler(@JvmField val action: () -> Any?, @JvmField val after: (() -> Any?)?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        action()
        after?.invoke()
        return Unit
    }
}
