/*
 * Hand-written kotlinx serializer for SportsScheduleCardRaw with six elements in a fixed order:
 * id, cardType, variant, sport, answer and visuals. The descriptor, childSerializers, the decode
 * branches and the encode calls all use the same indices 0 to 5, so reordering one means
 * reordering all of them. Decoding tracks which elements arrived in a bit mask and fails after the
 * structure ends if any of the four required ones is missing. Variant and answer are optional and
 * nullable, and encoding omits them when null unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SportsScheduleCardRawSerializer : GeneratedSerializer<SportsScheduleCardRaw> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.conversation.adapter.SportsScheduleCardRaw") {
        element("id", String.serializer().descriptor)
        element("cardType", String.serializer().descriptor)
        // Optional elements may be absent from the input; decodeElementIndex then never returns
        // their index and the local stays null.
        element("variant", String.serializer().nullable.descriptor, isOptional = true)
        element("sport", String.serializer().descriptor)
        element("answer", SportsAnswers.serializer().nullable.descriptor, isOptional = true)
        element("visuals", SportsScheduleVisuals.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        SportsAnswers.serializer().nullable,
        SportsScheduleVisuals.serializer()
    )

    override fun deserialize(decoder: Decoder): SportsScheduleCardRaw {
        val c: CompositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        // Bit n is set when element n is decoded, so 0x10 stands for answer and 0x20 for visuals.
        var seen = 0
        var id: String? = null
        var cardType: String? = null
        var variant: String? = null
        var sport: String? = null
        var answer: SportsAnswers? = null
        // Looked up once and reused for every visuals decode in the loop.
        val sv = SportsScheduleVisuals.serializer()
        var visuals: SportsScheduleVisuals? = null
        var cont = true
        while (cont) {
            i = c.decodeElementIndex(descriptor)
            when (i) {
                CompositeDecoder.DECODE_DONE -> cont = false
                0 -> {
                    id = c.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    cardType = c.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The value decoded so far is passed as the previous value; a repeated key
                    // decodes again and the result overwrites the local.
                    variant = c.decodeNullableSerializableElement(descriptor, 2, String.serializer(), variant)
                    seen = seen or 4
                }
                3 -> {
                    sport = c.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    answer = c.decodeNullableSerializableElement(descriptor, 4, SportsAnswers.serializer(), answer)
                    seen = seen or 0x10
                }
                5 -> {
                    visuals = c.decodeSerializableElement(descriptor, 5, sv, visuals)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(descriptor)
        // id, cardType, sport and visuals are required
        if (43 != (seen and 43)) {
            // Example: input with id, cardType and visuals but no sport gives seen = 1 or 2 or
            // 0x20 = 35; 35 and 43 = 35, not 43, so this throws.
            throwMissingFieldException(seen, 43, descriptor)
        }
        // The mask check above ensures every local asserted non-null here was assigned in the
        // loop.
        return SportsScheduleCardRaw(id!!, cardType!!, variant, sport!!, answer, visuals!!)
    }

    override fun serialize(encoder: Encoder, value: SportsScheduleCardRaw) {
        val c = encoder.beginStructure(descriptor)
        c.encodeStringElement(descriptor, 0, value.id)
        c.encodeStringElement(descriptor, 1, value.cardType)
        // When the format does not encode defaults, a null variant produces no key at all.
        if (c.shouldEncodeElementDefault(descriptor, 2) || value.variant != null) {
            c.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.variant)
        }
        c.encodeStringElement(descriptor, 3, value.sport)
        if (c.shouldEncodeElementDefault(descriptor, 4) || value.answer != null) {
            c.encodeNullableSerializableElement(descriptor, 4, SportsAnswers.serializer(), value.answer)
        }
        // Visuals has no default, so it is written unconditionally.
        c.encodeSerializableElement(descriptor, 5, SportsScheduleVisuals.serializer(), value.visuals)
        c.endStructure(descriptor)
    }
}
