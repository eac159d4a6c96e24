// Stands in for CameraX's SettableImageProxy (CameraX is not served), the frame an analyzer is given, under the shrunk
// names r8/FeedbackEvent's JPEG conversion uses: Y the wrapped frame, y0 and z0 its width and height; on a frame f0 is its format and e its planes;
// on a plane a is its buffer, h its pixel stride and e its row stride.
package A2

import androidx.camera.core.ImageProxy

class v0_2(
    @JvmField val Y: ImageProxy,
    @JvmField val y0: Int = Y.width,
    @JvmField val z0: Int = Y.height,
) : ImageProxy by Y {
    override val width: Int get() = y0
    override val height: Int get() = z0
}

fun ImageProxy.f0(): Int = format
fun ImageProxy.e(): Array<ImageProxy.PlaneProxy> = planes
fun ImageProxy.PlaneProxy.a(): java.nio.ByteBuffer = buffer
fun ImageProxy.PlaneProxy.h(): Int = pixelStride
fun ImageProxy.PlaneProxy.e(): Int = rowStride
