// Stand-in for the tiled image's region decoder under its shrunk name (the zoom library's sub-sampling image is not
// served for the JVM): A_2 holds the first commit's app/imagedecode decoder of one image with the image's stored size
// ([imageSize]); its upright size and a stored region's upright bounds follow the decoder's EXIF orientation (the
// horizontal flip first, then the rotation, as ImageRegionDecoder_Android turns each tile).
package og

import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import app.imagedecode.ExifOrientation
import app.imagedecode.ImageRegionDecoder_Android

class A_2(@JvmField val decoder: ImageRegionDecoder_Android, val imageSize: IntSize) {
    private val turned = decoder.exif.orientation == ExifOrientation.Orientation90 || decoder.exif.orientation == ExifOrientation.Orientation270

    val uprightSize: IntSize get() = if (turned) IntSize(imageSize.height, imageSize.width) else imageSize

    fun uprightBounds(stored: IntRect): IntRect {
        val w = imageSize.width
        val h = imageSize.height
        val r = if (decoder.exif.flippedHorizontally) IntRect(w - stored.right, stored.top, w - stored.left, stored.bottom) else stored
        return when (decoder.exif.orientation) {
            ExifOrientation.Orientation90 -> IntRect(h - r.bottom, r.left, h - r.top, r.right)
            ExifOrientation.Orientation180 -> IntRect(w - r.right, h - r.bottom, w - r.left, h - r.top)
            ExifOrientation.Orientation270 -> IntRect(r.top, w - r.right, r.bottom, w - r.left)
            else -> r
        }
    }

    fun close() = decoder.source.close()
}
