/*
 * Tries to capture a snapshot within 200 ms; on success the first-frame wait runs inside
 * runWithSnapshot, otherwise only camera readiness is awaited.
 */
package app.camera.controller

import androidx.lifecycle.LifecycleOwner
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun CameraController.previewSnapshot(lifecycleOwner: LifecycleOwner) {
    val snapshot = snapshotSource.await().capture(200.milliseconds)
    if (snapshot != null) {
        runWithSnapshot(snapshot) { firstFrameTimeout(lifecycleOwner) }
    } else {
        awaitCameraReady(lifecycleOwner)
    }
}
