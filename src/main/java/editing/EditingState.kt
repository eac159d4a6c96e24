package editing

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import keyinput.KeyInputHandler

/** The text and selection a key command edits (Compose foundation's prepared selection). */
interface EditingState {
    var text: String
    var selection: TextRange
}

/** An edit of [value] under its layout and offset mapping; starts from the value's text and selection. */
class EditingSession(
    value: TextFieldValue,
    val offsetMapper: OffsetMapping,
    val layout: TextLayoutResult?,
    val composition: KeyInputHandler.Composition,
) : EditingState {
    override var text: String = value.text
    override var selection: TextRange = value.selection
}
