package frameprocessing

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy

/** Prepares the camera's frames for the voice session's video track: each frame as an upright bitmap, the frame released. */
class BasicFrameProcessor {
    fun process(image: ImageProxy): Bitmap = image.use {
        val bitmap = it.toBitmap()
        // CameraX hands the sensor's frame with the clockwise turn that makes it upright.
        val rotation = it.imageInfo.rotationDegrees
        if (rotation == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
    }
}
