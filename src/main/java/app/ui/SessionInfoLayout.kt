package app.ui

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** An outline around a layout. */
object SessionInfoLayout {
    /** [modifier] with a [width] dp border of [color] in [shape]. */
    @JvmStatic fun apply(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)
}
