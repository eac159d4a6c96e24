/*
 * Draws a progress arc in two stages: a kind-0 instance passes a kind-1 copy of itself to
 * j4.f_2.a, and the copy does the drawing. It calls holder.a(), then draws an arc of sweep × 360
 * degrees starting at -90. The stroke width is size converted by holder.u0, and the arc is inset
 * by half that width.
 */
package app.ui.effects2

import F4.V
import o4.*
import F4.a
import F4.u0
import F4.x
import j4.a
import bf.H_2

class ArcSpinnerDrawer(
    private val size: Float,
    private val sweep: Float,
    private val kind: Int,
    private val color: Long
) : rf.c_2 {

    override fun invoke(drawScope: Any?): Any? {
        // Only kind 0 delegates; any other value draws.
        return when (kind) {
            0 -> {
                (drawScope as j4.f_2).a(ArcSpinnerDrawer(size, sweep, 1, color))
            }
            else -> {
                val contentScope = drawScope as o4.c_2
                val holder = contentScope as V
                holder.a()
                val mySize = holder.u0(size)
                val padding = mySize / 2.0f
                val startAngle = -90.0f
                val sweepAngle = sweep * 360.0f
                // Two floats packed into one long: high bits x, low bits y
                val topLeft = (padding.toRawBits().toLong() shl 32) or (padding.toRawBits().toLong() and 0xFFFFFFFFL)
                val canvasScope = holder.x
                canvasScope.h()
                // The value from h() is unpacked the same way, width from the high 32 bits and
                // height from the low, each reduced by mySize: 100×60 with mySize 8 packs (92,
                // 52).
                val widthPx = canvasScope.h().let {
                    (Float.fromBits((it shr 32).toInt()) - mySize)
                }
                val heightPx = canvasScope.h().let {
                    (Float.fromBits((it and 0xFFFFFFFFL).toInt()) - mySize)
                }
                val bottomRight = (widthPx.toRawBits().toLong() shl 32) or (heightPx.toRawBits().toLong() and 0xFFFFFFFFL)
                // The stroke is as wide as mySize, twice the padding applied on each edge.
                val strokeWidth = mySize

                val stroke = o4.k_2(1, 0, strokeWidth, 0.0f, 26)

                o4.f_2.D(
                    contentScope,
                    color,
                    startAngle,
                    sweepAngle,
                    topLeft,
                    bottomRight,
                    stroke
                )
                Unit
            }
        }
    }
}
