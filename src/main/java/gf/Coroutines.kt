package gf

import androidx.compose.ui.graphics.layer.drawLayer

// kotlin.coroutines under the shrunk names the decompiled Kotlin callers use.

typealias c_2 = kotlin.coroutines.Continuation<*>
typealias i_2 = kotlin.coroutines.CoroutineContext

/** Static top-level functions R8 merged into one class: p(scope, layer) is DrawScope.drawLayer(layer). */
object f_2 {
    @JvmStatic
    fun p(scope: androidx.compose.ui.graphics.drawscope.DrawScope, layer: androidx.compose.ui.graphics.layer.GraphicsLayer) =
        scope.drawLayer(layer)
}
