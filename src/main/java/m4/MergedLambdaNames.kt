package m4

// Compose graphics under the shrunk names the merged lambdas (DispatchingCallback, MultiActionLambda) use.

import androidx.compose.ui.graphics.nativeCanvas

/** The platform canvas of a Compose canvas (nativeCanvas). */
object c_2 {
    @JvmStatic fun a(canvas: androidx.compose.ui.graphics.Canvas): Any = canvas.nativeCanvas
}

/** Outline. */
typealias a0_2 = androidx.compose.ui.graphics.Outline

/** GraphicsLayerScope. */
typealias q0_2 = androidx.compose.ui.graphics.GraphicsLayerScope

/** A path to draw with a brush (MultiActionLambda kind 11 draws [a]). */
class X_2(@JvmField val a: androidx.compose.ui.graphics.Path)
