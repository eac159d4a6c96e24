package input

/** A text field's value, as a text input handler receives it. */
typealias TextEvent = androidx.compose.ui.text.input.TextFieldValue
