// Stand-in for CameraX's executors (androidx.camera, not served for the JVM) under the names
// app/capture/ZoomCropController.java uses: the I/O scheduler and the main-thread executor.
package dispatchers

import executors.Scheduler
import java.util.concurrent.Executor

object ComposeHelpers {
    private val io = Scheduler()

    @JvmStatic fun getDefaultScheduler(): Scheduler = io

    @JvmStatic fun getMainThreadDispatcher(): Executor = executors.CameraExecutors.mainThreadExecutor()
}
