/*
 * Converts TimelineContent to and from a two-element structure: an optional string entryId and a
 * required entry decoded through TimelineEntry's serializer. deserialize reads elements in
 * whatever order the decoder reports them and marks each in a bit mask. It fails if entry is
 * missing and otherwise builds the object. serialize writes entryId only when needed, then always
 * writes entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.onboarding.serializers

import com.x.thrift.onboarding.injections.thriftjava.TimelineContent
import com.x.thrift.onboarding.injections.thriftjava.TimelineEntry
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

object TimelineContentSerializer : GeneratedSerializer<TimelineContent> {
    /**
     * Element indices 0 and 1 here are the ones deserialize switches on and serialize writes, so
     * all three must change together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.x.thrift.onboarding.injections.thriftjava.TimelineContent", this, 2).apply {
        addElement("entryId", true)
        addElement("entry", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 1 is TimelineEntry's (sealed) serializer, the one read and written below.
        return arrayOf(StringSerializer, TimelineEntry.serializer())
    }

    override fun deserialize(decoder: Decoder): TimelineContent {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        var entryId: String? = null
        var entry: TimelineEntry? = null
        var bitMask0 = 0
        var loop = true
        while (loop) {
            // Any index other than 0, 1 or DECODE_DONE raises UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    entryId = composite.decodeStringElement(desc, 0)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    entry = composite.decodeSerializableElement(desc, 1, TimelineEntry.serializer(), entry)
                    bitMask0 = bitMask0 or 0x2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        // Bit 0x2 is set only when entry was decoded, so its absence throws a missing-field error
        // naming that element.
        if (bitMask0 and 0x2 == 0) throwMissingFieldException(bitMask0, 0x2, desc)
        // With entryId absent, for example a mask of 0x2, the constructor default supplies it. The
        // entry assertion holds because the check above passed.
        return if (bitMask0 and 0x1 != 0) TimelineContent(entryId!!, entry!!) else TimelineContent(entry = entry!!)
    }

    override fun serialize(encoder: Encoder, value: TimelineContent) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val obj = value
        val default = TimelineContent
        // entryId is left out when empty unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || obj.entryId != "") {
            composite.encodeStringElement(desc, 0, obj.entryId)
        }
        composite.encodeSerializableElement(desc, 1, TimelineEntry.serializer(), obj.entry)
        composite.endStructure(desc)
    }
}
