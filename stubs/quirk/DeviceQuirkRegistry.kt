// Stands in for CameraX's camera2 device quirks (not served) under the name ui.card.FlashAvailability uses.
package quirk

import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk

/** DeviceQuirks: the quirks this device has, by class. */
object DeviceQuirkRegistry {
    @JvmField val quirks = Quirks(
        listOfNotNull(if (FlashAvailabilityBufferUnderflowQuirk.load()) FlashAvailabilityBufferUnderflowQuirk() else null)
    )

    class Quirks(private val all: List<Any>) {
        fun <T> get(type: Class<T>): T? = all.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }
}
