@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package L3

/** Compose foundation's text field prepared selection (a key command's editing context, UiDispatchFunction kind 14). */
typealias P0_2 = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
