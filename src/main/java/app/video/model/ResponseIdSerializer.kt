/*
 * A hand-written serializer that encodes ResponseId as an inline value, so it is written as its
 * bare string rather than as an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.video.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

object ResponseIdSerializer : GeneratedSerializer<ResponseId> {
    /**
     * The single element value is required, and childSerializers gives String as its type.
     */
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("ai.x.grok.image.api.model.ImageEditContract.ResponseId", this).apply {
            addElement("value", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: ResponseId) {
        // Encoding and decoding both go through the inline descriptor, so the pair round-trips:
        // ResponseId("abc") writes "abc" and reads back the same value.
        encoder.encodeInline(descriptor).encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): ResponseId {
        return ResponseId(decoder.decodeInline(descriptor).decodeString())
    }
}
