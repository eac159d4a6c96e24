// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle, not served). The cameras are the
// platform's (CameraManager's ids and their lens facing); no camera device is opened: while the lifecycle a camera is
// bound to is started, each bound image analysis gets a frame about every 66 ms, a bitmap made here (a plain colour
// that tells the front lens from the back one, a little lighter each frame).
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor(private val cameraManager: CameraManager) {
    private val ticker = Executors.newSingleThreadScheduledExecutor { Thread(it, "CameraX-frames").apply { isDaemon = true } }
    private var running: ScheduledFuture<*>? = null

    fun hasCamera(selector: CameraSelector): Boolean =
        cameraManager.cameraIdList.any {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == selector.lensFacing
        }

    /** Binds [useCases] to the camera [selector] picks, for as long as [owner] is not destroyed. */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        require(hasCamera(selector)) { "No available camera can be found" }
        val analyses = useCases.filterIsInstance<ImageAnalysis>()
        var frame = 0
        synchronized(this) {
            running?.cancel(false)
            running = ticker.scheduleAtFixedRate({
                when {
                    owner.lifecycle.currentState == Lifecycle.State.DESTROYED -> release()
                    owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) -> {
                        val shade = 64 + (frame++ * 8) % 128
                        for (analysis in analyses) {
                            val (executor, analyzer) = analysis.analyzer ?: continue
                            val color = if (selector.lensFacing == CameraSelector.LENS_FACING_FRONT) Color.rgb(shade, 96, 200) else Color.rgb(200, shade, 64)
                            executor.execute { analyzer.analyze(GeneratedFrame(color)) }
                        }
                    }
                }
            }, 0, 66, TimeUnit.MILLISECONDS)
        }
        return object : Camera {
            override val cameraControl = object : CameraControl {}
            override val cameraInfo = object : CameraInfo {
                override val lensFacing = selector.lensFacing
            }
        }
    }

    fun unbindAll() {
        // CameraX's unbinding runs on the main thread only.
        check(android.os.Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
        release()
    }

    private fun release() {
        synchronized(this) {
            running?.cancel(false)
            running = null
        }
    }

    private class GeneratedFrame(private val color: Int) : ImageProxy {
        override val width = 640
        override val height = 480

        override fun toBitmap(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

        override fun close() {}
    }

    companion object {
        suspend fun awaitInstance(context: Context): ProcessCameraProvider =
            ProcessCameraProvider(context.getSystemService(CameraManager::class.java)!!)
    }
}
