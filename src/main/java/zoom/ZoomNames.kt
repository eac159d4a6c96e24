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
}
