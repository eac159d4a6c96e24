package keyinput

import android.view.KeyEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import editing.EditingState

/** Compose foundation's check for a typed key: a key down that carries a character. */
object KeyEvents {
    @JvmStatic
    fun isTyped(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_DOWN && event.unicodeChar != 0
}

/**
 * A text field's key input (Compose foundation's TextFieldKeyInput, kept internal by the library), with the members
 * ReferenceDispatcher kind 18 reads: typed characters are committed, other key downs are looked up as commands.
 */
interface KeyInputHandler {
    val value: TextFieldValue
    val editable: Boolean
    val composition: Composition
    val codePointMapper: CodePointMapper
    val commandMapper: CommandMapper
    val layoutSource: LayoutSource
    val offsetMapper: OffsetMapping
    val onValueChange: (TextFieldValue) -> Unit
    val selectionState: SelectionState?

    fun sendCommands(commands: List<EditCommand>)

    /** The composition an input method has pending. */
    class Composition(var pending: Any? = null)

    /** Whether the field's selection was changed by a key (the prepared selection's state). */
    class SelectionState(var changed: Boolean = false)

    fun interface CodePointMapper {
        fun codePointOf(event: KeyEvent): Int?
    }

    fun interface CommandMapper {
        fun commandFor(event: KeyEvent): KeyCommand?
    }

    fun interface LayoutSource {
        fun current(): TextLayoutResult?
    }
}

/** A key's command on the text: whether it edits the text, and its edit of a session (false: not handled). */
interface KeyCommand {
    val editsText: Boolean

    fun apply(session: EditingState): Boolean
}
