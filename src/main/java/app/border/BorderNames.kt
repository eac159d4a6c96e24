package app.border

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.drawing.DrawCache
import java.util.concurrent.atomic.AtomicInteger

// A border modifier as its drawWithCache block (DispatchingFunction kind 25) reads it: foundation keeps its
// BorderModifierNode's cache and the draw lambdas private, so their shape is written here.

/** The border: its width (dp), brush and shape, and the cache of its bitmap. */
class NodeOwner(@JvmField val width: Float, @JvmField val brush: Brush, @JvmField val shape: Shape) {
    @JvmField var cache: CachedPainter? = null
}

/** The border's cache: the bitmap it was drawn into, its canvas and draw scope, and its path. */
class CachedPainter {
    private var image: ImageBitmap? = null
    private var canvas: Canvas? = null
    private var drawScope: DrawCache? = null
    private var path: Path? = null

    fun obtainPath(): Path = path ?: Path().also { path = it }

    companion object {
        @JvmStatic fun imageOf(cache: CachedPainter): ImageBitmap? = cache.image
        @JvmStatic fun canvasOf(cache: CachedPainter): Canvas? = cache.canvas
        @JvmStatic fun drawScopeOf(cache: CachedPainter): DrawCache? = cache.drawScope
        @JvmStatic fun setImage(cache: CachedPainter, image: ImageBitmap) { cache.image = image }
        @JvmStatic fun setCanvas(cache: CachedPainter, canvas: Canvas) { cache.canvas = canvas }
        @JvmStatic fun setDrawScope(cache: CachedPainter, scope: DrawCache) { cache.drawScope = scope }
    }
}

/** A rectangular border: the content, then a rectangle at [topLeft] of [size] (both packed) in [style]. */
class GradientAction(@JvmField val brush: Brush, @JvmField val topLeft: Long, @JvmField val size: Long, @JvmField val style: DrawStyle) :
    (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        draw.drawRect(brush, Offset(topLeft), Size(size), style = style)
        return Unit
    }
}

/**
 * A simple rounded border: the content, then, when the border fills the shape, the rounded rectangle filled; else
 * its outline stroked at [topLeft] (packed) of [size] (packed), the corners shrunk by half the stroke.
 */
class PathAction(
    @JvmField val fillArea: Boolean,
    @JvmField val brush: Brush,
    val cornerRadius: CornerRadius,
    @JvmField val halfStroke: Float,
    @JvmField val strokeWidth: Float,
    @JvmField val topLeft: Long,
    @JvmField val size: Long,
    @JvmField val stroke: DrawStyle,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        if (fillArea) {
            draw.drawRoundRect(brush, cornerRadius = cornerRadius)
        } else {
            val radius = CornerRadius(maxOf(0f, cornerRadius.x - halfStroke), maxOf(0f, cornerRadius.y - halfStroke))
            draw.drawRoundRect(brush, Offset(topLeft), Size(size), radius, style = stroke)
        }
        return Unit
    }
}

/** A scroll's offset kept whole: its position, the largest it may be, and the fraction not applied yet (kind 27). */
class OffsetHolder(@JvmField val position: AtomicInteger, @JvmField val maxValue: AtomicInteger) {
    @JvmField var remainder = 0f
}
