package ai.x.grok.image.ui.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** The image options card's drawing: the outline around the card's image. */
object ImageOptionsCard {
    /** A white outline [width] pixels wide, drawn inside the drawing area's bounds. */
    @JvmStatic
    fun drawBorder(scope: ContentDrawScope, width: Float) {
        val half = width / 2f
        scope.drawRect(
            Color.White,
            topLeft = Offset(half, half),
            size = Size(scope.size.width - width, scope.size.height - width),
            style = Stroke(width),
        )
    }
}
