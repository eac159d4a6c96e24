// Stand-ins for CameraX's capture configuration and image outputs (androidx.camera, not served for the JVM), under
// the names app/capture/ZoomCropController.java uses: a configuration of options by id with its input format, an
// image output (a surface images arrive on, listeners told of each), a surface handed to the camera that can be
// closed (its termination completes once closed).
package cameraconfig

import android.view.Surface
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ConfigOption(@JvmField val id: String) {
    override fun toString() = id
}

class CameraConfig(private val options: Map<String, Any?>, private val inputFormat: Int) {
    fun retrieveOption(option: ConfigOption, defaultValue: Any?): Any? =
        if (options.containsKey(option.id)) options[option.id] else defaultValue

    fun getInputFormat(): Int = inputFormat

    override fun toString() = "CameraConfig$options"

    companion object {
        @JvmField val INPUT_FORMAT_OVERRIDE = ConfigOption("camerax.core.imageCapture.inputFormat")
        @JvmField val SECONDARY_OUTPUT = ConfigOption("camerax.core.imageCapture.secondaryOutput")
    }
}

object CameraOptions {
    @JvmField val IMPLEMENTATION_OPTION = ConfigOption("camerax.core.imageCapture.captureProcessor.unpacker")
}

object CaptureOptions {
    @JvmField val ZSL_MODE = ConfigOption("camerax.core.imageCapture.flashType.zsl")
    @JvmField val IMAGE_FORMAT = ConfigOption("camerax.core.imageCapture.bufferFormat")
}

interface ImageOutput {
    fun getSurface(): Surface?

    fun addListener(listener: Any, executor: Executor)

    fun close()
}

abstract class DeferredSurface(@JvmField val surface: Surface) {
    @JvmField val terminationFuture = CompletableFuture<Any?>()

    fun close() {
        terminationFuture.complete(null)
    }
}
