// Stand-in for CameraX's CaptureNode (androidx.camera, not served for the JVM): the node's output size and formats,
// its request and preview listeners, and the surfaces it hands the camera; with the node's preview listener and the
// release of an output once its surface has terminated, under the names app/capture/ZoomCropController.java uses.
package capturenode

import android.util.Size
import app.billing.CallbackDispatcher
import cameraconfig.DeferredSurface
import capture.OptionCollector

class CaptureNode(
    @JvmField val size: Size,
    @JvmField val inputFormat: Int,
    @JvmField val outputFormats: List<Int>,
    @JvmField val useDirectReader: Boolean,
    @JvmField val requestDispatcher: CallbackDispatcher,
    @JvmField val previewDispatcher: CallbackDispatcher,
) {
    @JvmField var primarySurface: DeferredSurface? = null
    @JvmField var secondarySurface: DeferredSurface? = null
    @JvmField var extraSurface: DeferredSurface? = null
}

/** The node's preview listener (kind 0): keeps the last preview frame in the pipeline [target]. */
class PreviewCallback(@JvmField val kind: Int, @JvmField val target: app.chat.compose.WorkRequestBuilder) : (Any?) -> Unit {
    override fun invoke(frame: Any?) {
        target.lastImage = frame
    }
}

/** Releases an output once its surface has terminated (kind 0 the primary, 1 the extra one with none, 2 the secondary). */
class ReleaseAction(@JvmField val output: OptionCollector?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        output?.close()
    }
}
