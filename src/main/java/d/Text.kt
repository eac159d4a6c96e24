package d

/** The prompt being typed, under its shrunk name (MediaGenState's promptDraft). */
typealias Text = androidx.compose.ui.text.input.TextFieldValue
