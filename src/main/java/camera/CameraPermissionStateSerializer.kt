/*
 * Writes a CameraPermissionState as a two-field structure and reads it back, noting in a bit mask
 * which fields the input actually held; both fields are optional, so either may be absent from the
 * input.
 */
package camera

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Saves [CameraPermissionState] as its two flags; a flag missing from the saved form reads as false. */
object CameraPermissionStateSerializer : KSerializer<CameraPermissionState> {
    /**
     * The element indices here (0 granted, 1 denied) must match the indices serialize and
     * deserialize use.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("camera.CameraPermissionState") {
        element<Boolean>("hasCameraPermission", isOptional = true)
        element<Boolean>("isCameraPermissionPreviouslyDenied", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: CameraPermissionState) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.hasCameraPermission)
        encodeBooleanElement(descriptor, 1, value.isCameraPermissionPreviouslyDenied)
    }

    override fun deserialize(decoder: Decoder): CameraPermissionState = decoder.decodeStructure(descriptor) {
        // Bit 1 marks that the granted flag was read and bit 2 the denied flag, so input holding
        // only the denied flag gives seen = 2.
        var seen = 0
        var granted = false
        var denied = false
        // Reads elements in whatever order the format gives until DECODE_DONE; any index other
        // than 0 or 1 throws.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { granted = decodeBooleanElement(descriptor, 0); seen = seen or 1 }
                1 -> { denied = decodeBooleanElement(descriptor, 1); seen = seen or 2 }
                CompositeDecoder.DECODE_DONE -> break
                else -> error("Unexpected index $index")
            }
        }
        // The seen mask goes in as the first constructor argument, ahead of the two flag values.
        CameraPermissionState(seen, granted, denied)
    }
}
