// Stand-ins for CameraX's image-capture pipeline pieces (androidx.camera, not served for the JVM), under the names
// app/capture/ZoomCropController.java uses: the capture request's builder, an options builder (or, made over an
// output, the output it closes), a ring of images read from the camera (a platform ImageReader), the surface handed
// to the camera, the pipeline's listeners and their registration.
package capture

import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import cameraconfig.DeferredSurface
import cameraconfig.ImageOutput
import java.util.concurrent.Executor

class CaptureRequestBuilder {
    @JvmField val values = HashMap<CaptureRequest.Key<*>, Any?>()

    fun <T> set(key: CaptureRequest.Key<T>, value: T) {
        values[key] = value
    }
}

class OptionCollector(@JvmField val output: ImageOutput?) {
    constructor() : this(null)

    @JvmField val options = LinkedHashMap<String, Any?>()

    fun build(): Map<String, Any?> = LinkedHashMap(options)

    fun close() {
        output?.close()
    }
}

/** Where the pipeline's listener for new images is set. */
class ImageEdge {
    @JvmField var listener: Any? = null
}

/** A ring of [maxImages] images of [format] read from the camera's surface. */
class SearchResultSet(width: Int, height: Int, format: Int, maxImages: Int) : ImageOutput {
    private val reader = ImageReader.newInstance(width, height, format, maxImages)
    @JvmField val items = ImageEdge()

    override fun getSurface(): Surface = reader.surface

    override fun addListener(listener: Any, executor: Executor) {
        reader.setOnImageAvailableListener({ r -> executor.execute { (listener as AttachListener).onImage(r) } }, Handler(Looper.getMainLooper()))
    }

    override fun close() = reader.close()
}

/** The camera's surface for a node's output of [size] and [format]. */
class FeedState(surface: Surface, @JvmField val size: Size, @JvmField val format: Int) : DeferredSurface(surface)

/** A new image on an output (kind 4): the newest image goes to the pipeline [target]'s last-image slot. */
class AttachListener(@JvmField val kind: Int, @JvmField val target: app.chat.compose.WorkRequestBuilder) {
    fun onImage(reader: ImageReader) {
        reader.acquireLatestImage()?.let { image ->
            (target.lastImage as? AutoCloseable)?.close()
            target.lastImage = image
        }
    }
}

/** The pipeline's request listener (kind 1: its images ring; kind 2: a direct reader): keeps the last request. */
class CaptureCallback(@JvmField val target: app.chat.compose.WorkRequestBuilder, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(request: Any?) {
        target.lastRequest = request
    }
}

/** A node's input edge handler (kind 1): hands each image to the pipeline [target]. */
class SuggestionType3(@JvmField val kind: Int, @JvmField val target: app.chat.compose.WorkRequestBuilder) : (Any?) -> Unit {
    override fun invoke(image: Any?) {
        target.lastImage = image
    }
}
