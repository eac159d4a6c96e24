@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

// Compose's draw scope under the names DispatchingFunction (kinds 14, 25) uses: a stroke, a fill,
// and a draw scope over a bitmap's canvas whose parameters the
// caller sets (Compose keeps CanvasDrawScope's own parameters internal; they are reached with the compiler's
// visibility suppressions).

typealias DrawingScope = DrawScope

/** A stroke of [width] (the other arguments are the defaults mask of the library's constructor). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun Stroke(cap: Int, join: Int, width: Float, miter: Float, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width = width)

/** A fill. */
object FillStyle {
    @JvmField val Empty: DrawStyle = Fill
}

/** A draw scope over a canvas; [params] are where it draws (density, direction, canvas, size). */
class DrawCache private constructor(private val scope: CanvasDrawScope) : DrawScope by scope {
    constructor() : this(CanvasDrawScope())

    @JvmField val params = DrawCacheParams(scope.drawParams)
    val context: DrawContext get() = scope.drawContext

    /** The size, packed (width high, height low, as float bits). */
    fun size(): Long = scope.size.packedValue

    /** The centre, packed the same way. */
    fun center(): Long = scope.center.packedValue
}

/** CanvasDrawScope's parameters (the library's DrawParams). */
class DrawCacheParams(private val target: CanvasDrawScope.DrawParams) {
    var density: Density
        get() = target.density
        set(value) { target.density = value }
    var layoutDirection: LayoutDirection
        get() = target.layoutDirection
        set(value) { target.layoutDirection = value }
    var canvas: Canvas
        get() = target.canvas
        set(value) { target.canvas = value }

    /** The size, packed. */
    var size: Long
        get() = target.size.packedValue
        set(value) { target.size = Size(value) }
}
