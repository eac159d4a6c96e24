// Stand-in for CameraX's core API (androidx.camera:camera-core, not served): which camera to use, the use cases a
// camera is bound with (a preview, image analysis, image capture), a bound camera and its frames. The camera's frames
// are made by ../lifecycle/ProcessCameraProvider.kt, one generated bitmap each.
package androidx.camera.core

import android.graphics.Bitmap
import java.util.concurrent.Executor

/** Picks a camera by the way its lens faces (the platform's CameraCharacteristics.LENS_FACING values). */
class CameraSelector private constructor(val lensFacing: Int) {
    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1

        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

abstract class UseCase

class Preview private constructor() : UseCase() {
    class Builder {
        fun build() = Preview()
    }
}

class ImageCapture private constructor() : UseCase() {
    class Builder {
        fun build() = ImageCapture()
    }
}

/** Hands each frame of the bound camera to its analyzer, on the analyzer's executor. */
class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    @Volatile internal var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    class Builder {
        fun build() = ImageAnalysis()
    }
}

/** One frame of the camera. */
interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int

    fun toBitmap(): Bitmap

    /** The frame's info: the generated frames are upright. */
    val imageInfo: ImageInfo get() = ImageInfo(0)
    /** The frame's ImageFormat: the stand-in's frames are bitmaps, PRIVATE, with no planes to read. */
    val format: Int get() = android.graphics.ImageFormat.PRIVATE
    val planes: Array<PlaneProxy> get() = emptyArray()

    /** One plane of a YUV or JPEG frame. */
    interface PlaneProxy {
        val buffer: java.nio.ByteBuffer
        val pixelStride: Int
        val rowStride: Int
    }
}

/** A frame's rotation, in degrees clockwise. */
class ImageInfo(val rotationDegrees: Int)

interface CameraControl {
    /** A zoom or focus request replaced or cut short before it completed. */
    class OperationCanceledException(message: String) : Exception(message)
}

interface CameraInfo {
    val lensFacing: Int
}

/** A camera bound to a lifecycle. */
interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}
