// Stands in for CameraX's CameraXExecutors (not served): the executor that runs on the main looper.
package executors

import java.util.concurrent.Executor

object CameraExecutors {
    private val main = Executor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }

    @JvmStatic fun mainThreadExecutor(): Executor = main
}
