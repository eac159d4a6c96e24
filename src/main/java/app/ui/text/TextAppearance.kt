package app.ui.text

/** Compose's TextStyle. */
typealias TextAppearance = androidx.compose.ui.text.TextStyle
