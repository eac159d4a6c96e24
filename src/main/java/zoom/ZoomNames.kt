package zoom

import androidx.compose.runtime.State
import images.ImageItem
import viewer.TransformSnapshot
import viewer.ZoomScale

/** The image viewer's state: whether it takes gestures, and the image shown (ZeroArgDispatcher case 21). */
class ViewerState(val isEnabled: State<Boolean>, val currentItem: State<ImageItem?>)

/** Holds a viewer's zoom; [transformation] is its current scale. */
class ZoomController {
    var scale = 1.0F

    fun transformation(): TransformSnapshot = TransformSnapshot(ZoomScale(scale))

    /** The pan kept within what the zoomed content covers: no edge of the content comes inside the viewport. */
    fun adjust(offset: ContentOffset, zoom: ContentZoom, bounds: ZoomBounds): ContentOffset {
        val maxX = (bounds.width * (zoom.scale - 1f)).coerceAtLeast(0f)
        val maxY = (bounds.height * (zoom.scale - 1f)).coerceAtLeast(0f)
        return ContentOffset.of(offset.x.coerceIn(-maxX, 0f), offset.y.coerceIn(-maxY, 0f))
    }
}
