package o4

// Compose UI's drawing scopes under the shrunk names the decompiled callers use, and DrawScope's calls with their
// default masks (bit n set: the n-th drawing argument keeps its default), as Kotlin's $default functions take them.
// f_2 = androidx.compose.ui.graphics.drawscope.DrawScope, c_2 = ContentDrawScope, k_2(...) = Stroke.
// Colours, offsets and sizes travel packed in Longs.

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias f_2 = DrawScope
typealias c_2 = ContentDrawScope

private fun color(value: Long) = Color(value.toULong())
private fun blend(mask: Int, bit: Int, mode: Int) = if (mask and bit != 0) DrawScope.DefaultBlendMode else BlendMode.entries()[mode]
private fun BlendMode.Companion.entries(): List<BlendMode> = listOf(Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut,
    SrcAtop, DstAtop, Xor, Plus, Modulate, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight,
    Difference, Exclusion, Multiply, Hue, Saturation, Color, Luminosity)

/** Stroke(width, miter, cap, join) with the arguments in the order the callers pass them; mask bits 2 join, 8 miter. */
fun k_2(cap: Int, join: Int, width: Float, miter: Float, mask: Int): Stroke = Stroke(
    width = width,
    miter = if (mask and 8 != 0) Stroke.DefaultMiter else miter,
    cap = if (mask and 1 != 0) Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else if (cap == 2) StrokeCap.Square else StrokeCap.Butt,
    join = if (mask and 2 != 0) Stroke.DefaultJoin else if (join == 1) StrokeJoin.Round else if (join == 2) StrokeJoin.Bevel else StrokeJoin.Miter,
)

/** drawPath(path, brush, alpha, style): mask 4 alpha, 8 style. */
fun DrawScope.Companion.L(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush, if (mask and 4 != 0) 1f else alpha, if (mask and 8 != 0 || style == null) Fill else style)

/** drawCircle(color, radius, center, alpha, blendMode): mask 2 radius, 4 center, 8 alpha, 64 blendMode. */
fun DrawScope.Companion.F(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, blendMode: Int, mask: Int) =
    scope.drawCircle(color(color), if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
        if (mask and 4 != 0) scope.center else Offset(center), if (mask and 8 != 0) 1f else alpha, blendMode = blend(mask, 64, blendMode))

/** drawLine(color, start, end, strokeWidth, cap, blendMode): mask 8 strokeWidth, 16 cap, 256 blendMode. */
fun DrawScope.Companion.A0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, blendMode: Int, mask: Int) =
    scope.drawLine(color(color), Offset(start), Offset(end), if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        if (mask and 16 != 0 || cap == 0) Stroke.DefaultCap else if (cap == 1) StrokeCap.Round else StrokeCap.Square,
        blendMode = blend(mask, 256, blendMode))

/** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode): mask 2 topLeft, 4 size, 8 alpha, 16 style, 32 colorFilter, 64 blendMode. */
fun DrawScope.Companion.O0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ColorFilter?, blendMode: Int, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    scope.drawRect(brush, origin, if (mask and 4 != 0) scope.size.offsetSize(origin) else Size(size), if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style, if (mask and 32 != 0) null else colorFilter, blend(mask, 64, blendMode))
}

/** drawRect(color, topLeft, size, alpha, style, blendMode): mask 2 topLeft, 4 size, 8 alpha, 16 style, 64 blendMode. */
fun DrawScope.Companion.h0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
    val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    scope.drawRect(color(color), origin, if (mask and 4 != 0) scope.size.offsetSize(origin) else Size(size), if (mask and 8 != 0) 1f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style, blendMode = blend(mask, 64, blendMode))
}

/** drawImage(image) at the origin; the callers keep every other argument's default (mask 62). */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.s0(scope: DrawScope, image: ImageBitmap, unused: Any?, mask: Int) = scope.drawImage(image)

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
fun DrawScope.Companion.D(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    scope.drawArc(color(color), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)

private fun Size.offsetSize(offset: Offset) = Size(width - offset.x, height - offset.y)

/** The drawing area's size, packed. */
fun DrawScope.h(): Long = size.packedValue
