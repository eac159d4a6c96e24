package camera

import android.content.Context
import app.camera.controller.CameraController
import frameprocessing.FrameProcessorFactoryImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The camera the voice assistant is shown: the camera controller over the voice session's frame processors. */
class GrokCameraController(
    private val permissionController: Any?,
    frameProcessors: FrameProcessorFactoryImpl,
    private val config: CameraConfig,
    scope: CoroutineScope,
    mainContext: CoroutineContext,
    context: Context,
) : CameraController(scope, mainContext, context, frameProcessors)
