package functions

import androidx.compose.ui.graphics.Shape

/** The shape a surface (composables.Surfaces) is clipped to. */
class ComposeActionValue(val shape: Shape)
