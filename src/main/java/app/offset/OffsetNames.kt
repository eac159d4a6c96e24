package app.offset

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ScaleFactor
import app.coordinates.SurveyVariant

/*
 * The pieces OffsetConverter names: the two coordinate spaces, the zoom transform, the bounds it converts between.
 */

/** The content's own space, before the zoom. */
object ContentSpace : SurveyVariant() {
    override fun toString() = "ContentSpace"
}

/** The space of the zoomed content as drawn. */
object TransformedSpace : SurveyVariant() {
    override fun toString() = "TransformedSpace"
}

/** The zoom transform: its scale and its pan (packed offset). */
class SuggestionsPair(val scale: ScaleFactor, @JvmField val offset: Long) {
    val isSpecified: Boolean get() = scale != ScaleFactor.Unspecified

    companion object {
        @JvmField val DEFAULT = SuggestionsPair(ScaleFactor(1f, 1f), 0L)
    }
}

/** The laid-out content's bounds. */
class ContentLayoutInfo(@JvmField val bounds: Rect)

/** Bounds with the transform that draws them. */
class BoundsInfo(@JvmField val bounds: Rect, @JvmField val transform: Any) {
    /** The bounds as drawn: scaled by the transform and moved by its pan. */
    fun transformedBounds(): Rect {
        val pair = transform as SuggestionsPair
        val topLeft = Offset(bounds.left * pair.scale.scaleX, bounds.top * pair.scale.scaleY) + Offset(pair.offset)
        val size = Size(bounds.width * pair.scale.scaleX, bounds.height * pair.scale.scaleY)
        return Rect(topLeft, size)
    }
}

/** The bounds of content of the packed [size] placed at the origin. */
fun boundsOf(size: Long): Rect = Rect(Offset.Zero, Size(size))

/** Kind 0 the laid-out info, kind 1 the bounds the converter would use (both read the state). */
class y_2(val converter: OffsetConverter, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 0) {
        converter.state.layoutInfo()
    } else {
        converter.state.layoutInfo()?.let { BoundsInfo(it.bounds, converter.state.transform()) }
            ?: converter.state.placement()?.let { BoundsInfo(boundsOf(it), SuggestionsPair.DEFAULT) }
    }
}

/** offset / scale, packed. */
fun x4.f_2.y(offset: Long, scale: ScaleFactor): Long = Offset(offset).let { Offset(it.x / scale.scaleX, it.y / scale.scaleY) }.packedValue

/** offset * scale, packed. */
fun x4.f_2.c0(offset: Long, scale: ScaleFactor): Long = Offset(offset).let { Offset(it.x * scale.scaleX, it.y * scale.scaleY) }.packedValue
