/*
 * Serializer for Uploaded with one required string element, remoteImageUrl, at index 0; decoding
 * throws when it is absent and rejects any other index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.video.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object UploadedSerializer : GeneratedSerializer<Uploaded> {

    /**
     * The element's descriptor comes from slot 0 of childSerializers, so the two must stay
     * aligned.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.image.api.model.LocalImageStatus.Uploaded") {
            val children = childSerializers()
            element("remoteImageUrl", children[0].descriptor)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    /**
     * Always writes the single element, so its own output passes the presence check.
     */
    override fun serialize(encoder: Encoder, value: Uploaded) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.remoteImageUrl)
        }
    }

    override fun deserialize(decoder: Decoder): Uploaded {
        var remoteImageUrl: String? = null
        var index = 0
        decoder.decodeStructure(descriptor) {
            var decoding = true
            while (decoding) {
                val elementIndex = decodeElementIndex(descriptor)
                when (elementIndex) {
                    CompositeDecoder.DECODE_DONE -> decoding = false
                    0 -> {
                        remoteImageUrl = decodeStringElement(descriptor, 0)
                        // Assigning rather than OR-ing is enough with one element; a repeated
                        // remoteImageUrl just overwrites the value and keeps the bit set.
                        index = 0b0000_0001
                    }

                    else -> throw UnknownFieldException(elementIndex)
                }
            }
        }
        // Input with no remoteImageUrl, such as an empty object, leaves index at 0 and throws
        // MissingFieldException naming that element.
        if ((index and 0b0000_0001) != 0b0000_0001) {
            throw MissingFieldException(listOf(descriptor.getElementName(0)), descriptor.serialName)
        }
        // The assertion relies on the check above, since bit 0 is set only after a string has been
        // decoded.
        return Uploaded(remoteImageUrl = remoteImageUrl!!)
    }
}
