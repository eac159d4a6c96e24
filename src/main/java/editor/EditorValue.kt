package editor

/** A text field's value: its text with styles, its selection and composition (Compose's TextFieldValue). */
typealias EditorValue = androidx.compose.ui.text.input.TextFieldValue
