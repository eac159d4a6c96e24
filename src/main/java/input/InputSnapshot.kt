package input

/** A form field's input as last read: its content and whether it is enabled. */
class InputSnapshot(val content: String?, val isEnabled: Boolean)

/** Compose's commit-text edit command (the text and the new cursor position). */
typealias CommitText = androidx.compose.ui.text.input.CommitTextCommand

/** TextFieldValue's copy in its default-arguments form (bit 2 of mask keeps the composition). */
object FieldValue {
    @JvmStatic
    fun copyOf(value: androidx.compose.ui.text.input.TextFieldValue, text: String, selection: androidx.compose.ui.text.TextRange, mask: Int) =
        if (mask and 4 != 0) value.copy(text, selection) else value.copy(text, selection, null)
}
