package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** A mesh gradient modifier (r8/FeedbackEvent.animatedGradientGlow): rows of points, each an offset in 0..1 of the
 *  size with its colour. Guess: each row is drawn as a horizontal gradient through its colours, as a band down to the
 *  next row (the last row's band is its own line). */
object m_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(modifier: Modifier, rows: List<*>, composer: androidx.compose.runtime.Composer): Modifier = modifier.drawBehind {
        val mesh = rows.map { row -> (row as List<Pair<Offset, Color>>) }
        mesh.forEachIndexed { index, row ->
            val top = (row.minOfOrNull { it.first.y } ?: 0f) * size.height
            val bottom = (mesh.getOrNull(index + 1)?.minOfOrNull { it.first.y } ?: 1f) * size.height
            if (row.size >= 2 && bottom > top) {
                val stops = row.map { (it.first.x.coerceIn(0f, 1f)) to it.second }.sortedBy { it.first }.toTypedArray()
                drawRect(Brush.horizontalGradient(*stops, startX = 0f, endX = size.width), Offset(0f, top), Size(size.width, bottom - top))
            }
        }
    }
}
