/*
 * Converts SportsPlayerCard to and from any kotlinx.serialization format through a
 * GeneratedSerializer with twenty indexed elements. The descriptor, childSerializers and both
 * codec methods share one index scheme: id is 0, type 1, sport 2, name 3, the nullable scalar
 * fields 4 to 16, and the lists stats, games and splits 17 to 19, whose serializers come from
 * SportsPlayerCard.lazyChildSerializers. deserialize reads elements in whatever order the decoder
 * yields them, records each index in a bitmask, and passes the mask with the raw values to a
 * SportsPlayerCard constructor. serialize always writes id, sport and name, and skips each other
 * element when it equals "sports_card", null or an empty list, unless the encoder asks for
 * defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package chat.card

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
 * The opt-in covers the kotlinx.serialization internal API used here, such as GeneratedSerializer.
 */
@OptIn(InternalSerializationApi::class)
public object SportsPlayerCardSerializer : GeneratedSerializer<SportsPlayerCard> {
    /**
     * The count 20 must equal the number of addElement calls below, and the order of those calls
     * fixes every element index used in childSerializers, deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsPlayerCard", this, 20).apply {
        // The boolean is the element's optional flag; only id (0), sport (2) and name (3) are
        // registered as required.
        addElement("id", false)
        // type is optional, and serialize omits it when it equals "sports_card".
        addElement("type", true)
        addElement("sport", false)
        addElement("name", false)
        addElement("imageUrl", true)
        addElement("position", true)
        addElement("jerseyNumber", true)
        addElement("age", true)
        addElement("heightFeetInches", true)
        addElement("heightCentimeters", true)
        addElement("weightLbs", true)
        addElement("weightKgs", true)
        addElement("college", true)
        addElement("birthplace", true)
        addElement("primaryColorHex", true)
        addElement("secondaryColorHex", true)
        addElement("answerText", true)
        // The three list elements, 17 to 19, are optional and are left out on encode when empty.
        addElement("stats", true)
        addElement("games", true)
        addElement("splits", true)
    }

    /**
     * Returns one serializer per element in descriptor order; entry i must serve element i, so
     * adding a field means shifting entries here and in both codec methods.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is read by element index, so only slots 17 to 19 are used; .value resolves
        // each lazily held serializer.
        val listSerializers = SportsPlayerCard.lazyChildSerializers
        // Entries 4 to 16 are nullable wrappers, matching the nullable decode and encode calls;
        // weightLbs and weightKgs, at 10 and 11, are the only Double elements.
        return arrayOf(
            CardAttachmentIdSerializer,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            listSerializers[17].value,
            listSerializers[18].value,
            listSerializers[19].value
        )
    }

    /**
     * Loops over decodeElementIndex until DECODE_DONE, so elements may arrive in any order and
     * absent ones keep their null starting value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SportsPlayerCard {
        val descriptor = this.descriptor
        // Every element read, and the closing endStructure, go through this composite decoder.
        val composite = decoder.beginStructure(descriptor)
        val listSerializers = SportsPlayerCard.lazyChildSerializers
        // one bit per decoded element index
        var seen = 0
        // Every local starts null, including those for required elements; a value is filled only
        // when its index is decoded, and the matching bit in seen is what tells the two cases
        // apart.
        var id: String? = null
        var type: String? = null
        var sport: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var position: String? = null
        var jerseyNumber: String? = null
        var age: String? = null
        var heightFeetInches: String? = null
        var heightCentimeters: String? = null
        var weightLbs: Double? = null
        var weightKgs: Double? = null
        var college: String? = null
        var birthplace: String? = null
        var primaryColorHex: String? = null
        var secondaryColorHex: String? = null
        var answerText: String? = null
        var stats: List<String>? = null
        var games: List<String>? = null
        var splits: List<String>? = null
        var done = false
        while (!done) {
            // Each branch sets bit 1 shl index in seen; input holding only id, sport and name
            // gives 0x1 or 0x4 or 0x8 = 0xD. Any index other than DECODE_DONE or 0 to 19 throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    done = true
                }
                0 -> {
                    // The previous id string, if any, is rewrapped as CardAttachmentId for the
                    // decoder, and the decoded result is unwrapped back to its id string.
                    id = composite.decodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, id?.let(::CardAttachmentId))?.id
                    seen = seen or 0x1
                }
                1 -> {
                    // type, sport and name are read with the non-nullable string decoder.
                    type = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    sport = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    // Nullable elements pass their current value as the previous value; a literal
                    // null in the input clears the field but still sets its bit.
                    imageUrl = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), imageUrl)
                    seen = seen or 0x10
                }
                5 -> {
                    position = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), position)
                    seen = seen or 0x20
                }
                6 -> {
                    jerseyNumber = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), jerseyNumber)
                    seen = seen or 0x40
                }
                7 -> {
                    age = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), age)
                    seen = seen or 0x80
                }
                8 -> {
                    heightFeetInches = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), heightFeetInches)
                    seen = seen or 0x100
                }
                9 -> {
                    heightCentimeters = composite.decodeNullableSerializableElement(descriptor, 9, String.serializer(), heightCentimeters)
                    seen = seen or 0x200
                }
                10 -> {
                    weightLbs = composite.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), weightLbs)
                    seen = seen or 0x400
                }
                11 -> {
                    weightKgs = composite.decodeNullableSerializableElement(descriptor, 11, Double.serializer(), weightKgs)
                    seen = seen or 0x800
                }
                12 -> {
                    college = composite.decodeNullableSerializableElement(descriptor, 12, String.serializer(), college)
                    seen = seen or 0x1000
                }
                13 -> {
                    birthplace = composite.decodeNullableSerializableElement(descriptor, 13, String.serializer(), birthplace)
                    seen = seen or 0x2000
                }
                14 -> {
                    primaryColorHex = composite.decodeNullableSerializableElement(descriptor, 14, String.serializer(), primaryColorHex)
                    seen = seen or 0x4000
                }
                15 -> {
                    secondaryColorHex = composite.decodeNullableSerializableElement(descriptor, 15, String.serializer(), secondaryColorHex)
                    seen = seen or 0x8000
                }
                16 -> {
                    answerText = composite.decodeNullableSerializableElement(descriptor, 16, String.serializer(), answerText)
                    seen = seen or 0x10000
                }
                17 -> {
                    // List serializers come from lazyChildSerializers and are cast unchecked to
                    // List<String> serializers to fit the stats, games and splits locals.
                    stats = composite.decodeSerializableElement(descriptor, 17, listSerializers[17].value as KSerializer<List<String>>, stats)
                    seen = seen or 0x20000
                }
                18 -> {
                    games = composite.decodeSerializableElement(descriptor, 18, listSerializers[18].value as KSerializer<List<String>>, games)
                    seen = seen or 0x40000
                }
                19 -> {
                    splits = composite.decodeSerializableElement(descriptor, 19, listSerializers[19].value as KSerializer<List<String>>, splits)
                    seen = seen or 0x80000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes what beginStructure opened; it must come after the last element read and before
        // construction.
        composite.endStructure(descriptor)
        // seen goes first, then the 20 values in element order, so any unread element reaches the
        // constructor as null with its bit at zero.
        return SportsPlayerCard(
            seen,
            id,
            type,
            sport,
            name,
            imageUrl,
            position,
            jerseyNumber,
            age,
            heightFeetInches,
            heightCentimeters,
            weightLbs,
            weightKgs,
            college,
            birthplace,
            primaryColorHex,
            secondaryColorHex,
            answerText,
            stats,
            games,
            splits
        )
    }

    /**
     * Writes elements in index order 0 to 19: required ones always, the rest only when
     * shouldEncodeElementDefault is true or the value differs from the one it is compared with.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: SportsPlayerCard) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // id, sport and name are written unconditionally, matching their required flags in the
        // descriptor.
        composite.encodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, value.id)
        // With a format that skips defaults, a card whose type is "sports_card" produces no type
        // element, while any other type string is written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != "sports_card") {
            composite.encodeStringElement(descriptor, 1, value.type)
        }
        composite.encodeStringElement(descriptor, 2, value.sport)
        composite.encodeStringElement(descriptor, 3, value.name)
        // Nullable elements are skipped when null unless defaults are requested, in which case an
        // explicit null is written.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.imageUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.imageUrl)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || value.position != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || value.jerseyNumber != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.jerseyNumber)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || value.age != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.age)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || value.heightFeetInches != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.heightFeetInches)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || value.heightCentimeters != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.heightCentimeters)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 10) || value.weightLbs != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, Double.serializer(), value.weightLbs)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || value.weightKgs != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, Double.serializer(), value.weightKgs)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 12) || value.college != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.college)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 13) || value.birthplace != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.birthplace)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 14) || value.primaryColorHex != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.primaryColorHex)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 15) || value.secondaryColorHex != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.secondaryColorHex)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 16) || value.answerText != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.answerText)
        }
        // The same lazyChildSerializers slots supply the list serializers used when decoding, so
        // both directions agree on the list format.
        val listSerializers = SportsPlayerCard.lazyChildSerializers
        // The comparison with emptyList is structural, so any empty list is skipped, while a list
        // with one entry is written.
        if (composite.shouldEncodeElementDefault(descriptor, 17) || value.stats != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 17, listSerializers[17].value as KSerializer<List<String>>, value.stats)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 18) || value.games != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 18, listSerializers[18].value as KSerializer<List<String>>, value.games)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 19) || value.splits != emptyList<String>()) {
            composite.encodeSerializableElement(descriptor, 19, listSerializers[19].value as KSerializer<List<String>>, value.splits)
        }
        // Closes the composite encoder after element 19.
        composite.endStructure(descriptor)
    }
}
