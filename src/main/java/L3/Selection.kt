@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package L3

import androidx.compose.foundation.text.selection.SelectionManager

// Compose foundation's selection container manager under its shrunk name: y0_2 = SelectionManager,
// c() copies the selection.

typealias y0_2 = SelectionManager

fun SelectionManager.c() = copy()
