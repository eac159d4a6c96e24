// Stand-in for Compose's text-input editing buffer (EditingBuffer and EditCommand keep their members internal to the
// library) under the names app/core/ComponentHost.kt's applyEditCommands uses: the text being edited, its selection and
// composition, and a step applied to it; EditorValue builds a TextFieldValue from a packed selection.
package editor

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import text.SelectionRange

/** The text of an edit buffer. */
class EditText(@JvmField val builder: StringBuilder) {
    fun length(): Int = builder.length
    override fun toString(): String = builder.toString()
}

class EditBuffer(text: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField val content = EditText(StringBuilder(text))
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1

    /** The composing range, or null while nothing is composed. */
    fun composition(): TextRange? = if (compositionStart < 0) null else TextRange(compositionStart, compositionEnd)
}

/** One edit applied to a buffer. */
fun interface EditStep {
    fun applyTo(buffer: EditBuffer)
}

/** A field value from its text, its selection packed as start (high 32 bits) and end (low), and its composition. */
fun EditorValue(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange(SelectionRange.startOf(selection), SelectionRange.endOf(selection)), composition)
