// Stand-ins for CameraX's option keys (androidx.camera, not served for the JVM) under the names
// app/capture/ZoomCropController.java uses: the executor and the implementation's name.
package options

import cameraconfig.ConfigOption

object ExecutorOptions {
    @JvmField val EXECUTOR_KEY = ConfigOption("camerax.core.thread.backgroundExecutor")
}

object OptionKeys {
    @JvmField val IMPLEMENTATION_NAME = ConfigOption("camerax.core.target.name")
}
