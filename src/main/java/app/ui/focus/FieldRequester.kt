package app.ui.focus

/** Compose's FocusRequester. */
typealias FieldRequester = androidx.compose.ui.focus.FocusRequester
