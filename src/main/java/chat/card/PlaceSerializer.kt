/*
 * Converts Place values to and from any kotlinx.serialization format through a sixteen-element
 * descriptor in which only id and displayName are required. deserialize walks the element indices
 * the decoder reports and stores each value in a typed local. For each element it reads, it sets
 * one bit of a mask, then passes the mask with all locals to a Place constructor. serialize writes
 * the two required strings unconditionally and writes each optional element only when it differs
 * from its default (null, or an empty list for photos) or the encoder asks for defaults. Element
 * 13 gets its serializer from Place.childSerializers instead of a built-in one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chat.card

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

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
object PlaceSerializer
  : GeneratedSerializer<Place> {
  // The addElement order defines indices 0–15 used everywhere below; photos is index 13 and
  // timezone index 15, so inserting a field in the middle would shift every later index.
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
  "ai.x.grok.chat.GrokChatComponent.CardAttachment.PlacesCard.Place", this, 16)
   .apply {
    addElement("id", isOptional = false)
    addElement("displayName", isOptional = false)
    addElement("displayLanguageCode", isOptional = true)
    addElement("formattedAddress", isOptional = true)
    addElement("formattedPhoneNumber", isOptional = true)
    addElement("openingHours", isOptional = true)
    addElement("priceLevel", isOptional = true)
    addElement("priceLevelInt", isOptional = true)
    addElement("rating", isOptional = true)
    addElement("userRatingsTotal", isOptional = true)
    addElement("googleMapsUri", isOptional = true)
    addElement("coordinates", isOptional = true)
    addElement("cityOrCountry", isOptional = true)
    addElement("photos", isOptional = true)
    addElement("utcOffsetMinutes", isOptional = true)
    addElement("timezone", isOptional = true)
  }
  override fun childSerializers(): Array<KSerializer<*>> {
    // Element 13's serializer comes from the lazily held Place.childSerializers entry, so this
    // array and the decode and encode paths all share that one instance.
    val tmp0 = Place.childSerializers[13].value
    // Entries must match descriptor order; every optional element except photos is wrapped in
    // nullable, because photos is decoded and encoded as a non-null list.
    return arrayOf<KSerializer<*>>(
    String.serializer(),
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    OpeningHoursSerializer.nullable,
    String.serializer().nullable,
    Int.serializer().nullable,
    Double.serializer().nullable,
    Int.serializer().nullable,
    String.serializer().nullable,
    CoordinatesSerializer.nullable,
    String.serializer().nullable,
    tmp0,
    Int.serializer().nullable,
    String.serializer().nullable,
    )
  }
  override fun deserialize(decoder: Decoder): Place {
    val descriptor = descriptor
    // A 32-bit Int is enough, since sixteen elements use bits 0–15. For example, input with id,
    // displayName and rating sets bits 0, 1 and 8: 1 + 2 + 256 = 259.
    var bitMask0 = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: OpeningHours? = null
    var local6: String? = null
    var local7: Int? = null
    var local8: Double? = null
    var local9: Int? = null
    var local10: String? = null
    var local11: Coordinates? = null
    var local12: String? = null
    // Stays null when photos is absent, and the mask bit 13 being clear is what tells the
    // constructor it was not supplied.
    var local13: List<String>? = null
    var local14: Int? = null
    var local15: String? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var index: Int = 0
    while (true) {
      index = compositeDecoder.decodeElementIndex(descriptor)
      // -1 signals the end of the structure; any other index outside 0..15 throws
      // UnknownFieldException, and a repeated key replaces the earlier value.
      when (index) {
        -1 -> break
        0 -> {
          bitMask0 = bitMask0.or(0b1)
          local0 = compositeDecoder.decodeStringElement(descriptor, 0)
        }
        1 -> {
          bitMask0 = bitMask0.or(0b10)
          local1 = compositeDecoder.decodeStringElement(descriptor, 1)
        }
        2 -> {
          bitMask0 = bitMask0.or(0b100)
          // Optional strings go through the nullable path, so an explicit null in the input is
          // accepted and still marks the element as present.
          local2 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 2, String.serializer(), local2)
        }
        3 -> {
          bitMask0 = bitMask0.or(0b1000)
          local3 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 3, String.serializer(), local3)
        }
        4 -> {
          bitMask0 = bitMask0.or(0b10000)
          local4 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 4, String.serializer(), local4)
        }
        5 -> {
          bitMask0 = bitMask0.or(0b100000)
          // Nested objects use their own serializers; a null opening-hours or coordinates value is
          // stored as null with its bit set.
          local5 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 5, OpeningHoursSerializer, local5)
        }
        6 -> {
          bitMask0 = bitMask0.or(0b1000000)
          local6 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 6, String.serializer(), local6)
        }
        7 -> {
          bitMask0 = bitMask0.or(0b10000000)
          local7 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 7, Int.serializer(), local7)
        }
        8 -> {
          bitMask0 = bitMask0.or(0b100000000)
          local8 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 8, Double.serializer(), local8)
        }
        9 -> {
          bitMask0 = bitMask0.or(0b1000000000)
          local9 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 9, Int.serializer(), local9)
        }
        10 -> {
          bitMask0 = bitMask0.or(0b10000000000)
          local10 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 10, String.serializer(), local10)
        }
        11 -> {
          bitMask0 = bitMask0.or(0b100000000000)
          local11 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 11, CoordinatesSerializer, local11)
        }
        12 -> {
          bitMask0 = bitMask0.or(0b1000000000000)
          local12 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 12, String.serializer(), local12)
        }
        13 -> {
          bitMask0 = bitMask0.or(0b10000000000000)
          // The shared serializer is cast to a List<String> serializer because
          // decodeSerializableElement needs a concrete type; this element is decoded as non-null,
          // unlike its neighbours.
          val tmp0 = Place.childSerializers[13].value as KSerializer<List<String>>
          local13 = compositeDecoder.decodeSerializableElement(
          descriptor, 13, tmp0, local13)
        }
        14 -> {
          bitMask0 = bitMask0.or(0b100000000000000)
          local14 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 14, Int.serializer(), local14)
        }
        15 -> {
          bitMask0 = bitMask0.or(0b1000000000000000)
          local15 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 15, String.serializer(), local15)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Called only after the loop finishes, so the decoder closes the structure once every element
    // has been consumed.
    compositeDecoder.endStructure(descriptor)
    // The mask comes first so the constructor can tell absent optional fields from explicit nulls
    // before it applies defaults.
    return Place(
    bitMask0, local0, local1, local2, local3, local4, local5, local6, local7, local8, local9, local10,
    local11, local12, local13, local14, local15, )
  }
  override fun serialize(encoder: Encoder, value: Place) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    // id and displayName are written with no condition, because they have no default to compare
    // against.
    compositeEncoder.encodeStringElement(descriptor, 0, value.id)
    compositeEncoder.encodeStringElement(descriptor, 1, value.displayName)
    // Each optional field is written only if it is non-null or the encoder requests defaults. For
    // example, a Place whose only optional value is rating = 4.5 produces elements 0, 1 and 8
    // alone.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.displayLanguageCode != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 2, String.serializer(), value.displayLanguageCode)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.formattedAddress != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 3, String.serializer(), value.formattedAddress)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.formattedPhoneNumber !=
     null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 4, String.serializer(), value.formattedPhoneNumber)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.openingHours != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 5, OpeningHoursSerializer, value.openingHours)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || value.priceLevel != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 6, String.serializer(), value.priceLevel)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 7) || value.priceLevelInt != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 7, Int.serializer(), value.priceLevelInt)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 8) || value.rating != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 8, Double.serializer(), value.rating)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 9) || value.userRatingsTotal !=
     null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 9, Int.serializer(), value.userRatingsTotal)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 10) || value.googleMapsUri != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 10, String.serializer(), value.googleMapsUri)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 11) || value.coordinates != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 11, CoordinatesSerializer, value.coordinates)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 12) || value.cityOrCountry != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 12, String.serializer(), value.cityOrCountry)
    }
    // List inequality compares contents, so any empty list counts as the default and is skipped
    // unless defaults are forced; a list holding one photo string is written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 13) || value.photos !=
     emptyList<String>()) {
      // Uses the same shared serializer and cast as the decode path, so both directions treat
      // photos identically.
      val tmp0 = Place.childSerializers[13].value as KSerializer<List<String>>
      compositeEncoder.encodeSerializableElement(descriptor, 13, tmp0, value.photos)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 14) || value.utcOffsetMinutes !=
     null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 14, Int.serializer(), value.utcOffsetMinutes)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 15) || value.timezone != null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 15, String.serializer(), value.timezone)
    }
    // Ends the structure after all sixteen elements have been considered, whether or not each
    // optional one was written.
    compositeEncoder.endStructure(descriptor)
  }
}
