package frameprocessing

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/** Prepares the camera's frames for the voice session's video track: each frame as a bitmap, the frame released. */
class BasicFrameProcessor {
    fun process(image: ImageProxy): Bitmap = image.use { it.toBitmap() }
}
