/*
 * Converts SportsStandingsCardRaw to and from any kotlinx.serialization format as a structure of
 * six elements. The descriptor is built once, when the object initializes, and fixes each
 * element's index, name and optionality. childSerializers, deserialize and serialize all rely on
 * those indices in the same order. Decoding accepts elements in any order, records which ones
 * arrived in a bit mask and passes that mask to the constructor. Encoding always writes the four
 * required elements, and writes variant and answer only when they are non-null or the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because GeneratedSerializer and PluginGeneratedSerialDescriptor belong to
 * the library's internal API.
 */
@OptIn(InternalSerializationApi::class)
object SportsStandingsCardSerializer : GeneratedSerializer<SportsStandingsCardRaw> {
    override val descriptor: SerialDescriptor

    init {
        // The element count of 6 must equal the number of addElement calls below, and each call's
        // position becomes that element's index.
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "ai.x.grok.conversation.adapter.SportsStandingsCardRaw",
            this,
            6,
        )
        generatedDescriptor.addElement("id", false)
        generatedDescriptor.addElement("cardType", false)
        // true marks an element optional, so variant and answer may be absent from the input.
        generatedDescriptor.addElement("variant", true)
        generatedDescriptor.addElement("sport", false)
        generatedDescriptor.addElement("answer", true)
        generatedDescriptor.addElement("visuals", false)
        descriptor = generatedDescriptor
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The order matches the element indices, with the two optional elements wrapped as
        // nullable.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer,
            SportsAnswers.serializer().nullable,
            StandingsVisualsSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): SportsStandingsCardRaw {
        val composite = decoder.beginStructure(descriptor)
        // Bit mask of the elements that were present in the input
        var seen = 0
        var id: String? = null
        var cardType: String? = null
        var variant: String? = null
        var sport: String? = null
        var answer: SportsAnswers? = null
        var visuals: StandingsVisuals? = null
        var decoding = true
        while (decoding) {
            // Elements may arrive in any order; an index outside 0..5 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    // Each element sets its own bit: an input with only id and sport leaves seen
                    // at 1 or 8 = 9, and all six elements give 0x3F.
                    seen = seen or 1
                }
                1 -> {
                    cardType = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current variant is passed as the previous value, which is still null
                    // unless the element appears twice.
                    variant = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), variant)
                    seen = seen or 4
                }
                3 -> {
                    sport = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    answer = composite.decodeNullableSerializableElement(descriptor, 4, SportsAnswers.serializer(), answer)
                    seen = seen or 0x10
                }
                5 -> {
                    visuals = composite.decodeSerializableElement(descriptor, 5, StandingsVisualsSerializer, visuals)
                    seen = seen or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return SportsStandingsCardRaw(seen, id, cardType, variant, sport, answer, visuals)
    }

    override fun serialize(encoder: Encoder, value: SportsStandingsCardRaw) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.cardType)
        // For example, a null variant with a format that does not encode defaults leaves element 2
        // out of the output entirely.
        val encodeVariantDefault = composite.shouldEncodeElementDefault(descriptor, 2)
        val variant = value.variant
        if (encodeVariantDefault || variant != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), variant)
        }
        composite.encodeStringElement(descriptor, 3, value.sport)
        val encodeAnswerDefault = composite.shouldEncodeElementDefault(descriptor, 4)
        val answer = value.answer
        if (encodeAnswerDefault || answer != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, SportsAnswers.serializer(), answer)
        }
        // visuals is always written, through the custom serializer, like the other required
        // elements.
        composite.encodeSerializableElement(descriptor, 5, StandingsVisualsSerializer, value.visuals)
        composite.endStructure(descriptor)
    }
}
