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
}
