// Stand-in for CameraX's CameraManagerCompat (not served for the JVM): the platform's camera manager.
package cameramanager

import android.content.Context
import android.hardware.camera2.CameraManager

class CameraManagerWrapper(@JvmField val manager: CameraManager) {
    companion object {
        @JvmStatic
        fun from(context: Context): CameraManagerWrapper =
            CameraManagerWrapper(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
    }
}
