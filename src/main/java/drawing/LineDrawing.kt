package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws a line between two points packed as Offset's bits (x high, y low). */
object LineDrawing {
    fun drawLine(scope: DrawScope, fill: Brush, start: Long, end: Long, width: Float, alpha: Float) =
        scope.drawLine(fill, unpack(start), unpack(end), width, alpha = alpha)

    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
