/*
 * Makes a new GrokCameraController on each get(), taking each dependency from its provider at that
 * moment.
 */
package camera

import android.content.Context
import frameprocessing.FrameProcessorFactoryImpl
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class GrokCameraControllerFactory(
    private val permissionController: Provider<*>,
    private val frameProcessors: Provider<*>,
    private val config: Provider<CameraConfig>,
    private val scope: Provider<CoroutineScope>,
    private val mainContext: Provider<CoroutineContext>,
    private val context: Provider<Context>,
) : Provider<GrokCameraController> {
    /**
     * The frame processors provider is untyped, so its value is cast here; any other type throws
     * ClassCastException at this call.
     */
    override fun get(): GrokCameraController = GrokCameraController(
        permissionController.get(), frameProcessors.get() as FrameProcessorFactoryImpl, config.get(), scope.get(),
        mainContext.get(), context.get(),
    )
}
