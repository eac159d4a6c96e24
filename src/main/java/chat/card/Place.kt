/*
 * Models a places card's place and its parts, each read by a hand-written serializer.
 * PlaceSerializer builds a Place through the constructor that takes a presence mask: it needs bits
 * 0 and 1 (mask 0x3, id and displayName), and it turns a clear bit 13 (0x2000) into an empty
 * photos list. Coordinates are decoded index by index and need both values. OpeningHours keeps its
 * JSON whole, and its serializer works only with the Json format's encoder and decoder.
 */
package chat.card

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/** One place of a places card, as PlaceSerializer reads it; only id and displayName are required. */
@Serializable(with = PlaceSerializer::class)
data class Place(
    val id: String,
    val displayName: String,
    val displayLanguageCode: String? = null,
    val formattedAddress: String? = null,
    val formattedPhoneNumber: String? = null,
    val openingHours: OpeningHours? = null,
    val priceLevel: String? = null,
    val priceLevelInt: Int? = null,
    val rating: Double? = null,
    val userRatingsTotal: Int? = null,
    val googleMapsUri: String? = null,
    val coordinates: Coordinates? = null,
    val cityOrCountry: String? = null,
    val photos: List<String> = emptyList(),
    val utcOffsetMinutes: Int? = null,
    val timezone: String? = null,
) {
    /** Identifies the place among the card's places (list keys, map markers). */
    val key: String get() = id

    /** Built by the serializer: bit n of [seen] tells that element n was read. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int, id: String?, displayName: String?, displayLanguageCode: String?, formattedAddress: String?,
        formattedPhoneNumber: String?, openingHours: OpeningHours?, priceLevel: String?, priceLevelInt: Int?,
        rating: Double?, userRatingsTotal: Int?, googleMapsUri: String?, coordinates: Coordinates?,
        cityOrCountry: String?, photos: List<String>?, utcOffsetMinutes: Int?, timezone: String?,
    ) : this(
        id.requireFields(seen, 0x3, PlaceSerializer.descriptor)!!, displayName!!, displayLanguageCode, formattedAddress,
        formattedPhoneNumber, openingHours, priceLevel, priceLevelInt, rating, userRatingsTotal, googleMapsUri,
        coordinates, cityOrCountry, if (seen and 0x2000 == 0) emptyList() else photos!!, utcOffsetMinutes, timezone,
    )

    /**
     * Each slot is lazy, so reading the value of any slot other than 13 runs error() and throws
     * IllegalStateException; only index 13 may be read.
     */
    companion object {
        /** Only photos (13) needs a built serializer; the others are named in PlaceSerializer. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = Array(16) { i ->
            lazy<KSerializer<*>> { if (i == 13) ListSerializer(String.serializer()) else error("element $i has no child serializer") }
        }
    }
}

/** A place's position; both values are required. */
@Serializable(with = CoordinatesSerializer::class)
data class Coordinates(val lat: Double, val lng: Double)

object CoordinatesSerializer : KSerializer<Coordinates> {
    /**
     * This serial name is what the MissingFieldException below reports.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.PlacesCard.Coordinates") {
            // The order of these elements fixes the indexes: lat is 0 and lng is 1. Both
            // deserialize and serialize use those indexes.
            element("lat", Double.serializer().descriptor)
            element("lng", Double.serializer().descriptor)
        }

    override fun deserialize(decoder: Decoder): Coordinates = decoder.decodeStructure(descriptor) {
        // These are nullable so that an absent value can be told apart from a real 0.0, such as
        // lat 0.0 on the equator.
        var lat: Double? = null
        var lng: Double? = null
        // The loop reads until DECODE_DONE. If a key comes twice, the later value overwrites the
        // earlier one.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> lat = decodeDoubleElement(descriptor, 0)
                1 -> lng = decodeDoubleElement(descriptor, 1)
                // Any index other than 0, 1 or DECODE_DONE throws SerializationException.
                kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unexpected element index $index")
            }
        }
        // If either value was never read, this throws MissingFieldException naming that value. For
        // example, {"lat":1.0} fails on "lng".
        Coordinates(lat ?: throw kotlinx.serialization.MissingFieldException("lat", descriptor.serialName),
            lng ?: throw kotlinx.serialization.MissingFieldException("lng", descriptor.serialName))
    }

    /**
     * Both values are always written, lat first and then lng.
     */
    override fun serialize(encoder: Encoder, value: Coordinates) = encoder.encodeStructure(descriptor) {
        encodeDoubleElement(descriptor, 0, value.lat)
        encodeDoubleElement(descriptor, 1, value.lng)
    }
}

/** A place's opening hours, kept as the JSON the server sent (no screen reads them field by field yet). */
data class OpeningHours(val json: JsonElement)

/**
 * The casts throw ClassCastException under any encoder or decoder that is not the Json format's.
 */
object OpeningHoursSerializer : KSerializer<OpeningHours> {
    /**
     * The descriptor is JsonElement's, so the schema is whatever JSON shape was sent.
     */
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    /**
     * The whole element is kept unread, whatever its shape.
     */
    override fun deserialize(decoder: Decoder): OpeningHours = OpeningHours((decoder as JsonDecoder).decodeJsonElement())

    override fun serialize(encoder: Encoder, value: OpeningHours) = (encoder as JsonEncoder).encodeJsonElement(value.json)
}
