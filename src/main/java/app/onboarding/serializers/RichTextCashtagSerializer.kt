/*
 * Converts RichTextCashtag to and from a structure whose only element, text, is an optional
 * string. No element is required, so deserialize has no missing-field check, and an empty
 * structure still yields an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.RichTextCashtag
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object RichTextCashtagSerializer : GeneratedSerializer<RichTextCashtag> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.RichTextCashtag", this, 1).apply {
        // Optional here means a decoder may finish without ever reporting index 0.
        addElement("text", true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer)
    }

    override fun deserialize(decoder: Decoder): RichTextCashtag {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var text: String? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    text = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // With text absent the mask stays 0 and the no-argument constructor supplies text.
        // Otherwise the decoded string is passed, and the assertion holds because bit 0x1 is set
        // only after text is assigned.
        return if (bitMask0 and 0x1 != 0) RichTextCashtag(text!!) else RichTextCashtag()
    }

    override fun serialize(encoder: Encoder, value: RichTextCashtag) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val obj = value
        // An empty text is skipped unless the format asks for defaults, which leaves an empty
        // structure that deserialize reads back through the no-argument constructor.
        if (composite.shouldEncodeElementDefault(desc, 0) || obj.text != "") {
            composite.encodeStringElement(desc, 0, obj.text)
        }
        composite.endStructure(desc)
    }
}
