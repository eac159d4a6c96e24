package layout

import androidx.compose.ui.graphics.Color

/** A surface's colours: its container and the content drawn on it. */
class ComposableColors(val containerColor: Color, val contentColor: Color)
