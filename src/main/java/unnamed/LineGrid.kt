package unnamed

import androidx.compose.ui.geometry.Offset
import app.ui.util2.MeshGrid
import lines.LineSegment

/**
 * A [rows] by [columns] grid of points over the unit square, two triangles a cell; a point's value is the share of
 * [dots]' lines whose middle (along the sweep) falls in its column's band.
 */
class LineGrid(rows: Int, columns: Int, dots: List<LineSegment>) : MeshGrid(points(rows, columns), triangles(rows, columns), values(rows, columns, dots)) {
    private companion object {
        fun points(rows: Int, columns: Int): List<Offset> =
            List(rows * columns) { Offset((it % columns) / (columns - 1f), (it / columns) / (rows - 1f)) }

        fun triangles(rows: Int, columns: Int): List<Int> = buildList {
            for (r in 0 until rows - 1) for (c in 0 until columns - 1) {
                val i = r * columns + c
                addAll(listOf(i, i + 1, i + columns, i + 1, i + columns + 1, i + columns))
            }
        }

        fun values(rows: Int, columns: Int, dots: List<LineSegment>): List<Any?> {
            val middles = dots.map { (it.startProgress + it.endProgress) / 2f }
            return List(rows * columns) { index ->
                val band = index % columns
                if (middles.isEmpty()) 0f
                else middles.count { (it * columns).toInt().coerceIn(0, columns - 1) == band } / middles.size.toFloat()
            }
        }
    }
}
