package selection

import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import ranges.TextRanges
import toolbar.HandleType

// A text field's selection state as ActionLambda's text field kinds (tap, cursor drag, toolbar) drive it: the
// field's text and selection (a packed range, start high), its laid-out text, the clipboard, the toolbar and the
// handles; the clipboard actions and the menu's select-all and autofill.

/** How the field's handles show. */
enum class TextEditSelectionMode { None, Cursor, Selection }

/** The field's text and selection. */
class FieldValue(@JvmField val text: String, @JvmField val selection: Long)

/** The field's value as composition reads it. */
class FieldTextState(initial: FieldValue) {
    private val state = mutableStateOf(initial)

    fun current(): FieldValue = state.value

    fun update(value: FieldValue) { state.value = value }
}

/** The field's laid-out text: the character offset under a position (packed float bits, x high). */
class TextLayoutHolder(private val layout: () -> TextLayoutResult?) {
    fun result(): TextLayoutResult? = layout()

    fun offsetAt(position: Long): Int =
        layout()?.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))) ?: 0
}

/** Whether the clipboard holds a clip. */
class ClipboardState(@JvmField val manager: ClipboardManager) {
    val hasClip: Boolean get() = manager.hasPrimaryClip()
}

/** Where the cursor is drawn: its centre (packed float bits, x high). */
class CursorState(private val centre: Long) {
    fun center(): Long = centre
}

class TextFieldController(
    @JvmField val textState: FieldTextState,
    @JvmField val layoutHolder: TextLayoutHolder,
    @JvmField val clipboardState: ClipboardState,
    @JvmField val clipboardRefresh: (() -> Unit)?,
    @JvmField val isPassword: Boolean = false,
    @JvmField var isEnabled: Boolean = true,
    @JvmField var isFocusable: Boolean = true,
    @JvmField var readOnly: Boolean = false,
    private val onAutofill: () -> Unit = {},
) {
    @JvmField var isFocused = false
    @JvmField val handleDragActive: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val dragStartPosition: MutableState<Any?> = mutableStateOf(null)
    @JvmField var layoutCoordinates: LayoutCoordinates? = null
    var toolbarVisible = false
        private set
    var handleMode = TextEditSelectionMode.None
        private set
    var draggingHandle: HandleType? = null
        private set
    var dragStart = 0L
        private set

    fun isEditable(): Boolean = isEnabled && !readOnly

    fun setToolbarVisible(visible: Boolean) { toolbarVisible = visible }

    fun setHandleMode(mode: TextEditSelectionMode) { handleMode = mode }

    fun setSelection(selection: Long) = textState.update(FieldValue(textState.current().text, selection))

    fun cursorState(): CursorState {
        val rect = layoutHolder.result()?.getCursorRect(TextRanges.start(textState.current().selection))
        val centre = rect?.center ?: Offset.Zero
        return CursorState((centre.x.toRawBits().toLong() shl 32) or (centre.y.toRawBits().toLong() and 0xffffffffL))
    }

    fun coordinates(): LayoutCoordinates? = layoutCoordinates

    fun startDrag(handle: HandleType, start: Long) {
        draggingHandle = handle
        dragStart = start
    }

    private fun selected(): String {
        val value = textState.current()
        val from = minOf(TextRanges.start(value.selection), TextRanges.end(value.selection))
        val to = maxOf(TextRanges.start(value.selection), TextRanges.end(value.selection))
        return value.text.substring(from, to)
    }

    private fun replaceSelection(with: String) {
        val value = textState.current()
        val from = minOf(TextRanges.start(value.selection), TextRanges.end(value.selection))
        val to = maxOf(TextRanges.start(value.selection), TextRanges.end(value.selection))
        val cursor = from + with.length
        textState.update(FieldValue(value.text.substring(0, from) + with + value.text.substring(to), TextRanges.of(cursor, cursor)))
    }

    fun copy() = clipboardState.manager.setPrimaryClip(ClipData.newPlainText(null, selected()))

    fun cut() {
        copy()
        replaceSelection("")
    }

    fun paste() {
        val clip = clipboardState.manager.primaryClip ?: return
        if (clip.itemCount > 0) replaceSelection(clip.getItemAt(0).text?.toString() ?: "")
    }

    fun selectAll() = setSelection(TextRanges.of(0, textState.current().text.length))

    fun autofill() = onAutofill()
}

/** The toolbar's clipboard actions, run in the toolbar's scope (completion: the launch's, unused). */
class ClipboardCutAction(@JvmField val state: TextFieldController, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.cut()
}

class ClipboardCopyAction(@JvmField val state: TextFieldController, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.copy()
}

class ClipboardPasteAction(@JvmField val state: TextFieldController, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.paste()
}

/** Launches a toolbar action in the scope at once (undispatched), switching on kind: 0 a text field's, 1 a selection
 *  manager's. */
class LaunchLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val action: suspend (CoroutineScope) -> Unit,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = scope.launch(start = CoroutineStart.UNDISPATCHED) { action(this) }
}

/** The toolbar's select-all and autofill for a text field, switching on kind: 1 after select-all (the selection
 *  handles show), 2 select all, 3 autofill. */
class SelectionLambda(@JvmField val state: TextFieldController, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> state.setHandleMode(TextEditSelectionMode.Selection)
            2 -> state.selectAll()
            else -> state.autofill()
        }
        return Unit
    }
}

/** Handles a tap on a field at a position (packed float bits): true when it took it. */
fun interface FieldTapHandler {
    fun handleTap(position: Long, adjustment: textselection.AdjustmentMode): Boolean
}
