package app.ui.insets

/** The padding around a label's content. */
typealias ContentInsets = androidx.compose.foundation.layout.PaddingValues
