/*
 * Serializes ImageId as its bare string rather than as an object. The descriptor is an
 * inline-class descriptor with one element, value, and both directions go through encodeInline or
 * decodeInline, so the format sees only a string.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

public object ImageIdSerializer : GeneratedSerializer<ImageId> {
    override val descriptor: SerialDescriptor = InlineClassDescriptor("ai.x.grok.image.api.model.ImageId", this)
        .apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer()
    )

    override fun serialize(encoder: Encoder, value: ImageId) {
        // Encoding ImageId("abc") yields the plain string "abc" in a format such as JSON, with no
        // wrapping object.
        encoder.encodeInline(descriptor).encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ImageId {
        val value: String
        value = decoder.decodeInline(descriptor).decodeString()

        return ImageId(
            value = value
        )
    }

}
