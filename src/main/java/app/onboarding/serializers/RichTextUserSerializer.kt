/*
 * Converts a RichTextUser to and from a structure with a single optional Long element, id.
 * Decoding starts from 0L and replaces it if the input contains element 0, so an empty structure
 * gives a user with id 0. Encoding leaves id out when it is 0L and the format does not ask for
 * defaults, which decodes back to the same 0L.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.onboarding.serializers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RichTextUserSerializer : GeneratedSerializer<com.x.thrift.onboarding.injections.thriftjava.RichTextUser> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.RichTextUser",
            this, 1).apply {
        // Optional, so input without id is accepted and keeps the default.
        addElement("id", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer())

    override fun deserialize(decoder: Decoder): com.x.thrift.onboarding.injections.thriftjava.RichTextUser {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // The default returned when element 0 is absent; the mask is set below but never checked.
        var local0: Long = 0L
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // If id appears more than once, the last value read wins.
                    local0 = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // No presence check is needed: local0 always holds either the decoded id or 0L.
        return com.x.thrift.onboarding.injections.thriftjava.RichTextUser(local0)
    }

    override fun serialize(encoder: Encoder, value: com.x.thrift.onboarding.injections.thriftjava.RichTextUser) {
        val output = encoder.beginStructure(descriptor)
        // Example: id 0 with defaults not encoded emits an empty structure; id 42 always emits the
        // element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            output.encodeLongElement(descriptor, 0, value.id) }
        output.endStructure(descriptor)
    }
}
