package camera

import android.content.Context
import frameprocessing.FrameProcessorFactoryImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The camera the voice assistant is shown: asks the permission controller, processes frames with [frameProcessors]. */
class GrokCameraController(
    private val permissionController: Any?,
    private val frameProcessors: FrameProcessorFactoryImpl,
    private val config: CameraConfig,
    private val scope: CoroutineScope,
    private val mainContext: CoroutineContext,
    private val context: Context,
)
