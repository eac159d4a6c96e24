// Stand-in for CameraX's CameraCharacteristicsCompat (androidx.camera.camera2, not served for the JVM): the
// platform's camera characteristics, read by key.
package characteristics

import android.hardware.camera2.CameraCharacteristics

class CameraCharacteristicsMap(@JvmField val characteristics: CameraCharacteristics) {
    fun <T> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
