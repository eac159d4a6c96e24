/*
 * Converts SportsScheduleCard to and from any kotlinx.serialization format under a fixed serial
 * name with seven elements. The descriptor sets each element's index and whether it may be absent.
 * childSerializers lists serializers in that same index order, reusing the card's own serializers
 * for the two schedule lists. deserialize reads elements in whatever order the decoder reports,
 * records each one it reads as a bit in a mask, and passes the mask and values to the card's
 * constructor. serialize always writes id and sport, and writes the other five only when they
 * differ from their defaults or the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object SportsScheduleCardSerializer : GeneratedSerializer<SportsScheduleCard> {
    /**
     * The order of addElement calls fixes the indices 0 to 6 used in deserialize and serialize.
     * The second argument marks an element as optional, so only id and sport are required in the
     * input.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsScheduleCard", this, 7)
            .apply {
                addElement("id", false)
                addElement("type", true)
                addElement("sport", false)
                addElement("primaryColorHex", true)
                addElement("secondaryColorHex", true)
                addElement("scheduled", true)
                addElement("completed", true)
            }

    /**
     * Entries must stay in descriptor index order. The nullable string serializers at 3 and 4
     * match the nullable decode and encode calls for the two colours.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CardAttachmentIdSerializer,
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        SportsScheduleCard.childSerializers[5].value as KSerializer<*>,
        SportsScheduleCard.childSerializers[6].value as KSerializer<*>,
    )

    override fun deserialize(decoder: Decoder): SportsScheduleCard {
        val descriptor = this.descriptor
        val dec = decoder.beginStructure(descriptor)
        val childSerializers = SportsScheduleCard.childSerializers
        // Despite its name, decodeDone stays true while reading continues. Index -1, the decoder's
        // done marker, sets it to false and ends the loop.
        var decodeDone = true
        // Bit n is set when element n is read. For example, input with only id, sport and
        // scheduled leaves 0x1 or 0x4 or 0x20 = 0x25.
        var bits0 = 0

        // Unread fields stay null here. id is held as its bare string and wrapped again when
        // passed back to the decoder.
        var id: String? = null
        var type: String? = null
        var sport: String? = null
        var primaryColorHex: String? = null
        var secondaryColorHex: String? = null
        var scheduled: List<ScheduleItem>? = null
        var completed: List<ScheduleItem>? = null

        while (decodeDone) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                -1 -> decodeDone = false
                0 -> {
                    // The id read so far, if any, is passed as the previous value. A null result
                    // leaves id null but still marks element 0 as read.
                    val value = dec.decodeSerializableElement(descriptor, index, CardAttachmentIdSerializer, if (id != null) CardAttachmentId(id) else null) as CardAttachmentId?
                    id = value?.id
                    bits0 = (bits0 or 0x1)
                }
                1 -> {
                    type = dec.decodeStringElement(descriptor, index)
                    bits0 = (bits0 or 0x2)
                }
                2 -> {
                    sport = dec.decodeStringElement(descriptor, index)
                    bits0 = (bits0 or 0x4)
                }
                3 -> {
                    val value = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), primaryColorHex) as String?
                    primaryColorHex = value
                    bits0 = (bits0 or 0x8)
                }
                4 -> {
                    val value = dec.decodeNullableSerializableElement(descriptor, index, String.serializer(), secondaryColorHex) as String?
                    secondaryColorHex = value
                    bits0 = (bits0 or 0x10)
                }
                5 -> {
                    // The list serializer comes from the card's lazily held childSerializers, the
                    // same one listed at index 5 of childSerializers().
                    val value = dec.decodeSerializableElement(descriptor, index, childSerializers[5].value as KSerializer<List<ScheduleItem>>, scheduled) as List<ScheduleItem>?
                    scheduled = value
                    bits0 = (bits0 or 0x20)
                }
                6 -> {
                    val value = dec.decodeSerializableElement(descriptor, index, childSerializers[6].value as KSerializer<List<ScheduleItem>>, completed) as List<ScheduleItem>?
                    completed = value
                    bits0 = (bits0 or 0x40)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure opened by beginStructure before the card is built.
        dec.endStructure(descriptor)
        // Values and mask go to the constructor together, so a field that was never read arrives
        // as null with its bit clear.
        return SportsScheduleCard(bits0, id, type, sport, primaryColorHex, secondaryColorHex, scheduled, completed)
    }

    override fun serialize(encoder: Encoder, value: SportsScheduleCard) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        val sliceDefaults = SportsScheduleCard.Companion
        val childSerializers = SportsScheduleCard.childSerializers

        val enc = output

        // id and sport have no default, so both are written unconditionally.
        enc.encodeSerializableElement(serialDesc, 0, CardAttachmentIdSerializer, value.id)

        // Type is left out only when shouldEncodeElementDefault is false and type still equals its default
        // "sports_card".
        if (enc.shouldEncodeElementDefault(serialDesc, 1) || value.type != "sports_card") {
            enc.encodeStringElement(serialDesc, 1, value.type)
        }

        enc.encodeStringElement(serialDesc, 2, value.sport)

        // A null colour is left out unless shouldEncodeElementDefault is true.
        if (enc.shouldEncodeElementDefault(serialDesc, 3) || value.primaryColorHex != null) {
            enc.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.primaryColorHex)
        }

        if (enc.shouldEncodeElementDefault(serialDesc, 4) || value.secondaryColorHex != null) {
            enc.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.secondaryColorHex)
        }

        // The comparison is by content, so any empty list is left out unless shouldEncodeElementDefault is true.
        if (enc.shouldEncodeElementDefault(serialDesc, 5) || value.scheduled != emptyList<ScheduleItem>()) {
            enc.encodeSerializableElement(serialDesc, 5, childSerializers[5].value as KSerializer<List<ScheduleItem>>, value.scheduled)
        }

        if (enc.shouldEncodeElementDefault(serialDesc, 6) || value.completed != emptyList<ScheduleItem>()) {
            enc.encodeSerializableElement(serialDesc, 6, childSerializers[6].value as KSerializer<List<ScheduleItem>>, value.completed)
        }

        output.endStructure(serialDesc)
    }
}
