// Stand-in for CameraX's I/O executor (androidx.camera, not served for the JVM): runs each task on a pooled thread.
package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

class Scheduler : Executor {
    private val pool = Executors.newCachedThreadPool()

    override fun execute(command: Runnable) = pool.execute(command)
}
