package uikit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/** Ends a saved canvas state of a draw context: the canvas restored and the context's size set back to [savedSize]
 *  (packed float bits, width high). */
object CanvasState {
    @JvmStatic
    fun restore(context: DrawContext, savedSize: Long) {
        context.canvas.restore()
        context.size = Size(Float.fromBits((savedSize shr 32).toInt()), Float.fromBits(savedSize.toInt()))
    }
}
