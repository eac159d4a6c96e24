package editing

/** A text field's text and selection (packed as TextRange's bits: start high, end low). */
class TextValue(val text: String, val selection: Long)

/** A text field's IME options (Compose's ImeOptions). */
typealias ImeConfig = androidx.compose.ui.text.input.ImeOptions

/** Maps offsets of the text to the shown (transformed) text (Compose's OffsetMapping). */
typealias OffsetTranslator = androidx.compose.ui.text.input.OffsetMapping
