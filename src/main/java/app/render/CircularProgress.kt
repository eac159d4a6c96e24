package app.render

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Material 3's circular indicator arc (ArcDrawLambda): an arc from [start] through [sweep] degrees, inset by half the stroke. */
object CircularProgress {
    @JvmStatic fun drawArc(scope: DrawScope, start: Float, sweep: Float, color: Long, stroke: Stroke) = with(scope) {
        val inset = stroke.width / 2
        drawArc(Color(color.toULong()), start, sweep, false,
            topLeft = androidx.compose.ui.geometry.Offset(inset, inset),
            size = androidx.compose.ui.geometry.Size(size.width - 2 * inset, size.height - 2 * inset), style = stroke)
    }
}
