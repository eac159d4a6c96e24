// Stands in for CameraX pieces (not served) under the shrunk names app/camera/CallbackDispatcher.kt uses in A2:
// K_2 = an image analyzer whose frames go to [K_2.b], v0_2 = SettableImageProxy (ImageProxyNames.kt), E_2 = DynamicRange, W_2 = a cancel step
// (kind 6 a future, kind 27 a job), x_2 = a task's success step (kind 23 puts a config container into its cache).
package A2

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

typealias E_2 = imaging.DynamicRange

interface K_2 : ImageAnalysis.Analyzer {
    fun b(image: v0_2)

    override fun analyze(image: ImageProxy) = b(image as? v0_2 ?: v0_2(image))
}

class W_2(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6 -> (target as futures.ListenableFuture).future.cancel(true)
            else -> (target as kotlinx.coroutines.Job?)?.cancel(null)
        }
    }
}

class x_2(@JvmField val kind: Int, @JvmField val cache: Any?, @JvmField val container: Any?) : ea.f_2 {
    override fun k(result: Any?): ea.p {
        (cache as xb.ConfigCacheClient).container = container as xb.e_2
        return ea.p(container, null)
    }
}
