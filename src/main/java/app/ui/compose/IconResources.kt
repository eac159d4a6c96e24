/*
 * Builds the close icon once as a 24 dp vector whose 24-unit viewport maps one unit to one dp.
 */
package app.ui.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The media viewer's vector icons. */
object IconResources {
    /** A cross. */
    val close: ImageVector = ImageVector.Builder("close", 24.dp, 24.dp, 24f, 24f)
        .path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round) {
            // Two diagonal strokes inset 6 units from every edge form the cross.
            moveTo(6f, 6f); lineTo(18f, 18f); moveTo(18f, 6f); lineTo(6f, 18f)
        }.build()
}
