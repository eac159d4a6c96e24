// Stand-in for a zoomable modifier under its shrunk name (the zoom library is not served for the JVM): a_2.b makes
// the content zoomable through [state]: pinch to zoom and drag to pan (when [gestures] is not 0), a double click
// through [doubleClickListener], taps and long presses handed on with their position (packed), the zoom drawn as a
// graphics layer, clipped to the bounds when asked.
package me.saket.telephoto.zoomable

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

object a_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, state: Any, gestures: Int, onClick: Function1<Any?, Any?>?, onLongClick: Function1<Any?, Any?>?,
        doubleClickListener: qg.g_2, clipToBounds: Boolean,
    ): Modifier {
        val zoomable = state as qg.a0_2
        var result = if (clipToBounds) modifier.clipToBounds() else modifier
        if (gestures != 0) {
            result = result
                .pointerInput(zoomable) { detectTransformGestures { _, pan, factor, _ -> zoomable.transform(factor, pan) } }
                .pointerInput(zoomable, onClick, onLongClick, doubleClickListener) {
                    detectTapGestures(
                        onDoubleTap = { doubleClickListener.a(zoomable, it.packedValue) },
                        onLongPress = { position -> onLongClick?.invoke(position) },
                        onTap = { position -> onClick?.invoke(position) },
                    )
                }
        }
        return result.graphicsLayer(qg.q0_2(2, zoomable) as androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)
    }
}
