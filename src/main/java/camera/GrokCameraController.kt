package camera

import android.content.Context
import frameprocessing.FrameProcessorFactoryImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The camera the voice assistant is shown: asks the permission controller, processes frames with [frameProcessors]. */
class GrokCameraController(
    private val permissionController: Any?,
    private val frameProcessors: FrameProcessorFactoryImpl,
    private val config: CameraConfig,
    private val scope: CoroutineScope,
    private val mainContext: CoroutineContext,
    private val context: Context,
) {
    /** Which lens the preview shows. */
    data class State(val isFrontCamera: Boolean = true)

    val state = MutableStateFlow(State())

    fun switchCamera() {
        state.update { it.copy(isFrontCamera = !it.isFrontCamera) }
    }
}
