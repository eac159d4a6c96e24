package m4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter.tint(color) in its default-arguments form (mask 17: the blend mode keeps its default, SrcIn). */
@Suppress("UNUSED_PARAMETER")
fun p(color: Color, mask: Int): ColorFilter = ColorFilter.tint(color)
