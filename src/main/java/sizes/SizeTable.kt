package sizes

import android.util.Size

/** Size helpers of the camera's surface tables (CameraX's SizeUtil). */
object SizeTable {
    /** The size a surface takes when none is known: 640x480. */
    @JvmField val DEFAULT_SIZE = Size(640, 480)

    /** A size's area in pixels. */
    @JvmStatic fun area(size: Size): Int = size.width * size.height
}
