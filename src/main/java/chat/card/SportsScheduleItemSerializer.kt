/*
 * Converts one ScheduleItem of a sports schedule to and from kotlinx.serialization formats, using
 * six elements: date, time, status, home team, away team and url. deserialize reads elements in
 * any order the decoder reports, sets one mask bit per element read, and builds the item from the
 * mask and values. serialize always writes date, home and away. It leaves out time, status or url
 * when they are null and the encoder does not ask for defaults. Both teams go through
 * TeamSerializer.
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
object SportsScheduleItemSerializer : GeneratedSerializer<ScheduleItem> {
    /**
     * Element order defines indices 0 to 5. date, home and away are marked required, while time,
     * status and url are optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsScheduleCard.Item",
            this,
            6,
        ).apply {
            addElement("date", false)
            addElement("time", true)
            addElement("status", true)
            addElement("home", false)
            addElement("away", false)
            addElement("url", true)
        }

    /**
     * Must match descriptor index order. Both team slots share TeamSerializer, and the optional
     * strings use nullable serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        TeamSerializer,
        TeamSerializer,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): ScheduleItem {
        var date: String? = null
        var time: String? = null
        var status: String? = null
        var home: Team? = null
        var away: Team? = null
        var url: String? = null
        // The loop runs while decodeDone is true. The decoder's -1 marker sets it to false.
        var decodeDone = true
        // Bit n records that element n was read. For example, input with only date, home and away
        // yields 0x1 or 0x8 or 0x10 = 0x19.
        var bitMask0 = 0
        val desc = descriptor
        val dec = decoder.beginStructure(desc)

        while (decodeDone) {
            when (val idx = dec.decodeElementIndex(desc)) {
                -1 -> decodeDone = false
                0 -> {
                    date = dec.decodeStringElement(desc, idx)
                    bitMask0 = bitMask0 or 0x1
                }
                1 -> {
                    // A previously read time is passed as the previous value, and an explicit null
                    // from the input is stored as null.
                    val v = dec.decodeNullableSerializableElement(desc, idx, String.serializer(), time) as String?
                    time = v
                    bitMask0 = bitMask0 or 0x2
                }
                2 -> {
                    val v = dec.decodeNullableSerializableElement(desc, idx, String.serializer(), status) as String?
                    status = v
                    bitMask0 = bitMask0 or 0x4
                }
                3 -> {
                    // The previous home value, if any, is handed to TeamSerializer, and the result
                    // is cast back to a nullable Team.
                    val v = dec.decodeSerializableElement(desc, idx, TeamSerializer, home) as Team?
                    home = v
                    bitMask0 = bitMask0 or 0x8
                }
                4 -> {
                    val v = dec.decodeSerializableElement(desc, idx, TeamSerializer, away) as Team?
                    away = v
                    bitMask0 = bitMask0 or 0x10
                }
                5 -> {
                    val v = dec.decodeNullableSerializableElement(desc, idx, String.serializer(), url) as String?
                    url = v
                    bitMask0 = bitMask0 or 0x20
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        dec.endStructure(desc)
        // Unread fields reach the constructor as null, with their mask bits left clear.
        return ScheduleItem(bitMask0, date, time, status, home, away, url)
    }

    override fun serialize(encoder: Encoder, value: ScheduleItem) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        val body = output

        // date has no default and is always written first at index 0.
        body.encodeStringElement(desc, 0, value.date)

        // A null time, status or url is left out unless shouldEncodeElementDefault is true.
        if (body.shouldEncodeElementDefault(desc, 1) || value.time != null) {
            body.encodeNullableSerializableElement(desc, 1, String.serializer(), value.time)
        }
        if (body.shouldEncodeElementDefault(desc, 2) || value.status != null) {
            body.encodeNullableSerializableElement(desc, 2, String.serializer(), value.status)
        }
        // Both teams are required elements, so they are written regardless of the encoder's
        // default setting.
        body.encodeSerializableElement(desc, 3, TeamSerializer, value.home)
        body.encodeSerializableElement(desc, 4, TeamSerializer, value.away)
        if (body.shouldEncodeElementDefault(desc, 5) || value.url != null) {
            body.encodeNullableSerializableElement(desc, 5, String.serializer(), value.url)
        }
        // Closes the structure opened by beginStructure after the last element is written.
        output.endStructure(desc)
    }
}
