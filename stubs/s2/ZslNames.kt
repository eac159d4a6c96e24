// Stands in for CameraX's camera2 control (not served) under the shrunk names app.runtime.MultiCallbackAdapter uses.
package s2

import java.util.concurrent.Executor

/** Camera2CameraControlImpl: [c] its executor. */
class i_2(@JvmField val c: Executor)

/** A request's completion listener: [c] the completer it completes. */
class g_2 {
    @JvmField var c: i5.h_2? = null
}
