package m4

// Compose graphics (Color, Brush, Shape, ColorFilter) under the shrunk names the decompiled callers use.
// Colors travel as their packed Long, as in the decompiled code.

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawOutline

typealias A_2 = Color
typealias t_2 = Brush
typealias C_2 = ColorFilter
typealias u0_2 = Shape

fun A_2(value: Long): Color = Color(value.toULong())
/** Java's new A_2(long): the boxed Color. */
fun boxA_2(value: Long): Any = Color(value.toULong())
val Color.a: Long get() = value.toLong()
val Color.Companion.k: Long get() = Unspecified.value.toLong()
fun Color.Companion.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
fun Color.Companion.d(color: Long): Float = Color(color.toULong()).alpha
fun w0_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

object o0_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
    @JvmStatic fun B(color: Long): Int = Color(color.toULong()).toArgb()
    /** TransformOrigin(pivotX, pivotY), packed. */
    @JvmStatic fun i(pivotX: Float, pivotY: Float): Long = (pivotX.toRawBits().toLong() shl 32) or (pivotY.toRawBits().toLong() and 0xffffffffL)
    /** drawOutline(outline, color). */
    @JvmStatic fun p(scope: androidx.compose.ui.graphics.drawscope.DrawScope, outline: androidx.compose.ui.graphics.Outline, color: Long) =
        scope.drawOutline(outline, Color(color.toULong()))
    /** A new empty path (Path()). */
    @JvmStatic fun h(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
    /** color.compositeOver(background), packed. */
    @JvmStatic fun n(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}
typealias W_2 = androidx.compose.ui.graphics.Matrix
val androidx.compose.ui.graphics.Matrix.a: FloatArray get() = values
typealias j_2 = androidx.compose.ui.graphics.Path
typealias E_2 = androidx.compose.ui.graphics.ColorProducer

/** Brush.Companion's gradients: c = linearGradient(colors), e = horizontalGradient(colors, startX, endX) with its default mask (tile mode last). */
object s_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(companion: Brush.Companion, colors: List<*>): Brush = Brush.linearGradient(colors as List<Color>)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun e(companion: Brush.Companion, colors: List<*>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(colors as List<Color>, if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX)
}

/** Color's companion colours and calls as the Java callers read them, packed: j Transparent, k Unspecified; a unboxes. */
object ColorValues {
    @JvmField val j: Long = Color.Transparent.value.toLong()
    @JvmField val k: Long = Color.Unspecified.value.toLong()
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color.b(color, alpha)
    @JvmStatic fun a(color: Any?): Long = (color as Color).value.toLong()
}
/** Color.copy(alpha) as the Kotlin callers that keep a Color call it. */
fun Color.Companion.b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
