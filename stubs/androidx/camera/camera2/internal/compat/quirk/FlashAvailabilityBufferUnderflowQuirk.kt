// Stands in for CameraX's camera2 quirk (not served): devices that throw while reading FLASH_INFO_AVAILABLE.
package androidx.camera.camera2.internal.compat.quirk

import android.os.Build

class FlashAvailabilityBufferUnderflowQuirk {
    companion object {
        private val affected = setOf("sprd" to "lemp", "sprd" to "dm20c")

        @JvmStatic fun load(): Boolean =
            (Build.MANUFACTURER.lowercase() to Build.MODEL.lowercase()) in affected
    }
}
