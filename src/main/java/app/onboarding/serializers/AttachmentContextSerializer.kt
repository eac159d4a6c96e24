/*
 * Converts AttachmentContext to and from a two-element structure using kotlinx.serialization's
 * composite encoder and decoder. The descriptor fixes the element indices. deserialize collects
 * elements in whatever order the decoder reports them and notes each one in a bit mask. serialize
 * writes them back in index order. attachToEntryId may be absent, while attachmentPosition is
 * required on read and always written.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.AttachmentContext
import com.x.thrift.onboarding.injections.thriftjava.AttachmentPosition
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
import kotlinx.serialization.internal.throwMissingFieldException

object AttachmentContextSerializer : GeneratedSerializer<AttachmentContext> {
    /**
     * Index 0 is marked optional and index 1 required. deserialize matches on these same indices
     * and serialize writes to them, so reordering elements here shifts both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.AttachmentContext", this, 2).apply {
        addElement("attachToEntryId", true)
        addElement("attachmentPosition", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 1 is the AttachmentPosition enum's serializer, the one read and written below.
        return arrayOf(StringSerializer, AttachmentPosition.serializer())
    }

    override fun deserialize(decoder: Decoder): AttachmentContext {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var attachToEntryId: String? = null
        var attachmentPosition: AttachmentPosition? = null
        // Bit 0x1 records that element 0 was read and bit 0x2 that element 1 was read, so presence
        // is known even though both variables start null.
        var bitMask0 = 0
        var loop = true
        while (loop) {
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    attachToEntryId = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // The value decoded so far is passed as the previous value, and if the element
                    // appears twice the later result is the one stored.
                    attachmentPosition = composite.decodeSerializableElement(desc, 1, AttachmentPosition.serializer(), attachmentPosition)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // A missing position fails; a missing attachToEntryId takes its default.
        if (bitMask0 and 0x2 == 0) throwMissingFieldException(bitMask0, 0x2, desc)
        // For input holding only attachmentPosition the mask is 0x2, so 0x2 and 0x1 gives 0 and
        // the constructor's own default fills attachToEntryId. The position assertion holds
        // because the check above has already thrown when bit 0x2 was unset.
        return if (bitMask0 and 0x1 != 0) AttachmentContext(attachToEntryId!!, attachmentPosition!!) else AttachmentContext(attachmentPosition = attachmentPosition!!)
    }

    override fun serialize(encoder: Encoder, value: AttachmentContext) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val obj = value
        val default = AttachmentContext
        // attachToEntryId is written only when the format asks for defaults or it is not empty,
        // which matches its being optional on read.
        if (composite.shouldEncodeElementDefault(desc, 0) || obj.attachToEntryId != "") {
            composite.encodeStringElement(desc, 0, obj.attachToEntryId)
        }
        composite.encodeSerializableElement(desc, 1, AttachmentPosition.serializer(), obj.attachmentPosition)
        composite.endStructure(desc)
    }
}
