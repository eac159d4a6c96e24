package app.ui.label

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shape

/** A label's shape, filled with its container colour, and the padding inside it. */
class LabelStyle(val shape: Shape, val padding: PaddingValues)
