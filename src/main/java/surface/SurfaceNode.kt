package surface

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

/** A node drawing a surface, redrawn when what it shows changes (TaskDispatcher kind 12). */
abstract class SurfaceNode : Modifier.Node(), DrawModifierNode
