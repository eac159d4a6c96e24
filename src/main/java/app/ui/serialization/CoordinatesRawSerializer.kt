/*
 * Hand-written kotlinx serializer for CoordinatesRaw, a pair of required doubles. The descriptor
 * fixes the element order, latitude at index 0 and longitude at index 1, and childSerializers,
 * deserialize and serialize all address elements by those indices, so they must change together.
 * Decoding records each field it sees as a bit in a mask and rejects the input after the structure
 * ends unless both bits are set. The file-level suppression lets it call the library's internal
 * missing-field helper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CoordinatesRawSerializer : GeneratedSerializer<CoordinatesRaw> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.conversation.adapter.CoordinatesRaw") {
        element("latitude", Double.serializer().descriptor)
        element("longitude", Double.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Double.serializer(), Double.serializer())

    override fun deserialize(decoder: Decoder): CoordinatesRaw {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        // Bit 1 marks latitude and bit 2 marks longitude; a repeated key decodes again, overwrites
        // the value and leaves the bit set.
        var seen = 0
        var latitude = 0.0
        var longitude = 0.0
        var cont = true
        while (cont) {
            i = c.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> {
                    latitude = c.decodeDoubleElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    longitude = c.decodeDoubleElement(descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(descriptor)
        // Both latitude and longitude are required
        if (3 != (seen and 3)) {
            // Example: input with only latitude gives seen = 1, and 1 and 3 = 1, not 3, so this
            // throws instead of returning the 0.0 placeholder for longitude.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return CoordinatesRaw(latitude, longitude)
    }

    override fun serialize(encoder: Encoder, value: CoordinatesRaw) {
        val c = encoder.beginStructure(descriptor)
        c.encodeDoubleElement(descriptor, 0, value.latitude)
        c.encodeDoubleElement(descriptor, 1, value.longitude)
        c.endStructure(descriptor)
    }
}
