package ai.x.grok.image.ui.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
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
    /** An image option (BooleanComposableDispatcher kind 7): a tile, outlined while [selected]; a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(source: app.video.model.ImageSource, selected: Boolean, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?,
                composer: androidx.compose.runtime.Composer, changed: Int) = app.ui.compose.inComposer(composer) {
        androidx.compose.foundation.layout.Box(
            (modifier ?: androidx.compose.ui.Modifier).size(64.dp).background(Color.DarkGray)
                .then(if (selected) androidx.compose.ui.Modifier.border(2.dp, Color.White) else androidx.compose.ui.Modifier)
                .clickable { onClick() }
        )
    }
}
