// Stand-in for CameraX's CameraManagerCompat under its shrunk name (CameraX is not served): b reads a camera's
// characteristics from the platform's CameraManager, a failure to reach it as CameraAccessExceptionCompat.
package t2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat

class c_2(private val manager: CameraManager) {
    fun b(cameraId: String): s2.CharacteristicsCompat = try {
        s2.CharacteristicsCompat(manager.getCameraCharacteristics(cameraId))
    } catch (e: CameraAccessException) {
        throw CameraAccessExceptionCompat(e)
    }

    /** The compat's impl (itself here); [r] the sets of camera ids that can stream at once (API 30). */
    val a: c_2 get() = this

    fun r(): Set<Set<String>> = try {
        manager.concurrentCameraIds
    } catch (e: CameraAccessException) {
        throw CameraAccessExceptionCompat(e)
    }
}
