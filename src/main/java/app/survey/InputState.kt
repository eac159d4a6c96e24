package app.survey

/** The custom prompt's text field. */
data class InputState(val text: String, val isFocused: Boolean)
