package drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** Draws a recorded layer into a draw scope, scaled to it. */
typealias ScaledContentDrawer = (DrawScope, GraphicsLayer) -> Unit
