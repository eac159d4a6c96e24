// Stands in for CameraX's DefaultSurfaceProcessor (not served) under the shrunk name app/camera/CallbackDispatcher.kt
// uses: its GL work runs on its executor; [d] runs a task there, or [onFailure] when the executor refuses it.
package P2

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

open class e_2(@JvmField val glExecutor: Executor) {
    /** The dynamic range and shader overrides the GL renderer was set up with (null until set up). */
    @JvmField var rendererSetup: Pair<A2.E_2, Map<*, *>>? = null

    fun d(task: Runnable, onFailure: Runnable) {
        try {
            glExecutor.execute(task)
        } catch (e: RejectedExecutionException) {
            onFailure.run()
        }
    }

    /** Sets up the GL renderer for [dynamicRange] with [shaderOverrides]. */
    fun initRenderer(dynamicRange: A2.E_2, shaderOverrides: Map<*, *>) {
        rendererSetup = dynamicRange to shaderOverrides
    }
}
