package app.styles

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

// Styled text groups (DispatchingFunction kind 15 gives an unstyled parent or child item the default style).

/** A style a group's item takes. */
class StyleHolder(@JvmField val style: Any?)

/** A group and its item. */
data class StyledGroup(val item: Any?)

/** A parent item: its text, style (none yet when null) and the rest. */
data class ParentItem(val text: String, val style: StyleHolder?, val extra: Any?)

/** A child item: its text, style (none yet when null) and the rest. */
data class ChildItem(val text: String, val style: StyleHolder?, val extra: Any?)

/**
 * A border drawn from its cached bitmap (DispatchingFunction kind 25): the content, then the bitmap ([bitmap]'s
 * element) at the path bounds' top left, [size] (packed ints, width high) of it, through [filter].
 */
class DrawAction(
    @JvmField val bounds: Rect,
    @JvmField val bitmap: Ref.ObjectRef<Any?>,
    @JvmField val size: Long,
    @JvmField val filter: Any?,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as ContentDrawScope
        draw.drawContent()
        draw.drawContext.transform.translate(bounds.left, bounds.top)
        try {
            draw.drawImage(
                bitmap.element as ImageBitmap,
                srcOffset = IntOffset.Zero,
                srcSize = IntSize((size shr 32).toInt(), size.toInt()),
                colorFilter = filter as ColorFilter?,
            )
        } finally {
            draw.drawContext.transform.translate(-bounds.left, -bounds.top)
        }
        return Unit
    }
}
