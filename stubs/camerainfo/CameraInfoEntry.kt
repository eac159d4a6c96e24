// Stand-in for CameraX's supported-surface combinations of one camera (not served for the JVM): the camera, its
// characteristics and the features it was built with.
package camerainfo

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import camerafeatures.CameraFeatures
import cameramanager.CameraManagerWrapper
import camerastate.CameraAccessState

class CameraInfoEntry(
    context: Context,
    @JvmField val cameraId: String,
    manager: CameraManagerWrapper,
    @JvmField val accessState: CameraAccessState,
    @JvmField val features: CameraFeatures,
) {
    @JvmField
    val characteristics: CameraCharacteristics = manager.manager.getCameraCharacteristics(cameraId)
}
