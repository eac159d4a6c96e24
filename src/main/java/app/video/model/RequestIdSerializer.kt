/*
 * Serializes a RequestId as an inline value, so formats write it as a bare string rather than an
 * object with a value field. The file-level suppression and opt-in let it use the library's
 * internal GeneratedSerializer and InlineClassDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(InternalSerializationApi::class)
object RequestIdSerializer : GeneratedSerializer<RequestId> {
    /**
     * Inline descriptor with one required element, value; childSerializers supplies String for it.
     */
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("ai.x.grok.image.api.model.RequestId", this).apply {
            addElement("value", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): RequestId {
        return decoder.decodeInline(descriptor).let { RequestId(it.decodeString()) }
    }

    override fun serialize(
        encoder: Encoder,
        value: RequestId
    ) {
        // Writes through the inline encoder, matching decodeInline on read.
        encoder.encodeInline(descriptor).encodeString(value.value)
    }
}
