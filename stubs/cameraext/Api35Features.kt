// Stand-in for CameraX's API 35 feature settings of one camera (not served for the JVM): its characteristics.
package cameraext

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import camerafeatures.CameraFeatures
import cameramanager.CameraManagerWrapper

class Api35Features(context: Context, @JvmField val cameraId: String, manager: CameraManagerWrapper) : CameraFeatures() {
    @JvmField
    val characteristics: CameraCharacteristics = manager.manager.getCameraCharacteristics(cameraId)
}
