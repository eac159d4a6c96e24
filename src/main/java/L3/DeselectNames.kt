@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package L3

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset

/** TextFieldSelectionManager.deselect(position) under its shrunk name g. */
fun TextFieldSelectionManager.g(position: Offset?) = deselect(position)
