/*
 * Encodes any value of T as an empty structure and decodes to the same objectInstance, so the
 * instance's own state is never written or read.
 */
package serial

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * kotlinx's serializer of an object (its ObjectSerializer is internal to the library): an empty
 * structure under [serialName], read back as [objectInstance].
 */
class SingletonSerializer<T : Any>(serialName: String, private val objectInstance: T, classAnnotations: Array<Annotation>) : KSerializer<T> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) { annotations = classAnnotations.toList() }

    override fun serialize(encoder: Encoder, value: T) {
        // The structure is opened and closed with no element in between, so nothing but its bounds
        // is written.
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): T {
        val composite = decoder.beginStructure(descriptor)
        // The first index must be DECODE_DONE; any element found in the input makes require throw
        // IllegalArgumentException.
        val index = composite.decodeElementIndex(descriptor)
        require(index == CompositeDecoder.DECODE_DONE) { "Unexpected index $index" }
        composite.endStructure(descriptor)
        // Every decode returns this one held instance, not a new one.
        return objectInstance
    }
}
