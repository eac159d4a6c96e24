@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.tasks3

/** Compose foundation's text selection handle (Cursor, SelectionStart, SelectionEnd) under its shrunk name (the library keeps it internal). */
typealias X_2 = androidx.compose.foundation.text.Handle
