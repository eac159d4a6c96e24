/*
 * Waits for the camera to be ready, then for the first-frame signal, and logs a warning if that
 * signal ends in failure.
 */
package app.camera.controller

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CameraController.firstFrameTimeout(lifecycleOwner: LifecycleOwner) {
    awaitCameraReady(lifecycleOwner)
    val result = firstFrameSignal.awaitResult()
    result.exceptionOrNull()?.let {
        Log.w("CameraController", "Timeout waiting for first frame; hiding transition")
    }
    delay(16.milliseconds)
}
