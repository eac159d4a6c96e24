/*
 * Decides whether a camera reports a flash unit, and treats every failure to read that answer as
 * no flash. The adapter's target is read as a CharacteristicsReader for FLASH_INFO_AVAILABLE. A
 * buffer underflow during the read is caught and logged; the log level depends on whether the
 * device quirk registry lists that underflow. A missing key is logged as a warning. Only a value
 * actually present in the characteristics can make the result true.
 */
package ui.card

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
import app.runtime.MultiCallbackAdapter
import app.util3.ViewUtils
import camera.CharacteristicsReader
import quirk.DeviceQuirkRegistry
import java.nio.BufferUnderflowException

// Moved out of CardComposables.kt, where it stood as a member: it reads a camera's characteristics, not a card,
// and waits in left-out.txt on app/runtime/MultiCallbackAdapter.kt.
fun CardComposables.isFlashAvailable(characteristics: MultiCallbackAdapter): Boolean {
    // Null here means the key was absent, which differs from the false that the catch yields.
    val flashAvailable: Boolean? = try {
        val key = CameraCharacteristics.FLASH_INFO_AVAILABLE
        (characteristics.target as CharacteristicsReader).get(key)
    } catch (e: BufferUnderflowException) {
        // A registered quirk means this device is expected to throw, so only a debug line is
        // logged; an unlisted device gets an error log carrying the exception.
        val buggyQuirk: FlashAvailabilityBufferUnderflowQuirk? = DeviceQuirkRegistry.quirks.get(FlashAvailabilityBufferUnderflowQuirk::class.java)
        if (buggyQuirk != null) {
            ViewUtils.logDebug(
                "FlashAvailability",
                java.lang.String.format(
                    "Device is known to throw an exception while checking flash availability." +
                        " Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                )
            )
        } else {
            ViewUtils.logErrorWithError(
                "FlashAvailability",
                java.lang.String.format(
                    "Exception thrown while checking for flash availability on device not known to throw" +
                        " exceptions during this check. Please file an issue at" +
                        " https://issuetracker.google.com/issues/new?component=618491&template=1257717" +
                        " with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is" +
                        " not available.",
                    Build.MANUFACTURER,
                    Build.MODEL,
                    Build.VERSION.SDK_INT
                ),
                e
            )
        }
        // The catch always yields false, so the null branch below runs only when the read itself
        // returned null.
        false
    }
    return if (flashAvailable == null) {
        ViewUtils.logWarning(
            "FlashAvailability",
            "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available."
        )
        false
    } else {
        flashAvailable
    }
}
