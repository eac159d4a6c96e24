/*
 * Converts a RichTextMention to and from a structure with two optional elements, a Long id and a
 * String screenName. On decoding, an absent id stays 0L and an absent screenName becomes the empty
 * string, so input with neither still builds a value. On encoding, each element is skipped when it
 * equals that default, unless the format asks for defaults to be written. Decoding a skipped
 * element therefore gives back the same default, so the value is unchanged after a round trip.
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

internal object RichTextMentionSerializer : GeneratedSerializer<com.x.thrift.onboarding.injections.thriftjava.RichTextMention> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.RichTextMention",
            this, 2).apply {
        // true marks both elements optional, so missing ones are not an error.
        addElement("id", true)
        addElement("screenName", true)
    }

    /**
     * Order matches the element indices: 0 is the Long id, 1 is the String screenName.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(),
            String.serializer())

    override fun deserialize(decoder: Decoder): com.x.thrift.onboarding.injections.thriftjava.RichTextMention {
        // One bit per element that was present in the input
        var bitMask0 = 0
        // Starts at the default used when id is absent; bit 1 is set on decode but never read for
        // id.
        var local0: Long = 0L
        // Null until read; bit 2 of the mask decides whether this value or "" is used.
        var local1: String? = null
        val input = decoder.beginStructure(descriptor)
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break@loop
                0 -> {
                    local0 = input.decodeLongElement(descriptor, 0)
                    bitMask0 = bitMask0 or 1 }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: input with only id 5 gives mask 1; 1 and 2 is 0, so screenName becomes "".
        return com.x.thrift.onboarding.injections.thriftjava.RichTextMention(local0, if (bitMask0 and 2 != 0) local1!! else "")
    }

    override fun serialize(encoder: Encoder, value: com.x.thrift.onboarding.injections.thriftjava.RichTextMention) {
        val output = encoder.beginStructure(descriptor)
        // Example: id 0 with a format that does not encode defaults writes nothing; decoding then
        // yields 0L again.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != 0L) {
            output.encodeLongElement(descriptor, 0, value.id) }
        // The same rule for screenName: the empty string is left out unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.screenName != "") {
            output.encodeStringElement(descriptor, 1, value.screenName) }
        output.endStructure(descriptor)
    }
}
