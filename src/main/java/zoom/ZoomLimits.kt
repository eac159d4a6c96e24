package zoom

import kotlin.math.max

/** The part of an image shown, in image pixels. */
class ZoomArea(val bounds: ZoomRect)

class ZoomRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** The longer side. */
    fun extent() = max(right - left, bottom - top)
}

/** Below [threshold] pixels the area may be zoomed further. */
class ZoomLimits(val threshold: Float)
