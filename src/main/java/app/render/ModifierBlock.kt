package app.render

import androidx.compose.ui.Modifier
import app.shape.LayoutCorners

/** A modifier built from the layout's corners (kind 3: PressScaleEffect's graphics over them). */
class ModifierBlock(val kind: Int, val block: (LayoutCorners) -> Modifier)
