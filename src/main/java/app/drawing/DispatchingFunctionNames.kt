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
// caller sets (Compose keeps CanvasDrawScope's own parameters internal; they are reached by reflection).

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

    @JvmField val params = DrawCacheParams(CanvasDrawScope::class.java.getMethod("getDrawParams").invoke(scope))
    val context: DrawContext get() = scope.drawContext

    /** The size, packed (width high, height low, as float bits). */
    fun size(): Long = pack(scope.size.width, scope.size.height)

    /** The centre, packed the same way. */
    fun center(): Long = pack(scope.size.width / 2f, scope.size.height / 2f)

    private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** CanvasDrawScope's parameters (the library's DrawParams), read and written by reflection. */
class DrawCacheParams(private val target: Any) {
    private fun get(prefix: String): Any? = target.javaClass.methods.first { it.name.startsWith("get$prefix") && it.parameterCount == 0 }.invoke(target)
    private fun set(prefix: String, value: Any?) { target.javaClass.methods.first { it.name.startsWith("set$prefix") && it.parameterCount == 1 }.invoke(target, value) }

    var density: Density
        get() = get("Density") as Density
        set(value) = set("Density", value)
    var layoutDirection: LayoutDirection
        get() = get("LayoutDirection") as LayoutDirection
        set(value) = set("LayoutDirection", value)
    var canvas: Canvas
        get() = get("Canvas") as Canvas
        set(value) = set("Canvas", value)

    /** The size, packed. */
    var size: Long
        get() = get("Size") as Long
        set(value) = set("Size", value)
}
