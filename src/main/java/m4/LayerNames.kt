package m4

import androidx.compose.ui.graphics.GraphicsLayerScope

/*
 * Compose UI's graphics-layer modifier nodes as app.compose.dispatch.BranchingLambda1 kinds 10 and 11 place their
 * content: the layer block each is drawn with ([H0], [a1]).
 */

class q_2(@JvmField var H0: GraphicsLayerScope.() -> Unit)

class v0_2(@JvmField var a1: GraphicsLayerScope.() -> Unit)
