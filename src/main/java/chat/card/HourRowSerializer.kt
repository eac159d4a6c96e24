/*
 * Converts HourRow values to and from any kotlinx.serialization format through a six-element
 * descriptor. deserialize reads whichever elements the decoder reports, keeps each in a local and
 * sets one bit per element index. It then hands the mask and the locals to an HourRow constructor.
 * serialize always writes the first three elements and writes the last three only when they differ
 * from their defaults or the encoder asks for defaults. The element indices in the descriptor,
 * childSerializers and both methods must stay in the same order, because each method addresses
 * fields purely by index.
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
object HourRowSerializer
  : GeneratedSerializer<HourRow> {
  // Element order here fixes the index each field uses in deserialize and serialize, so reordering
  // these lines would silently remap values. Elements 0–2 are required and 3–5 are optional.
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
  "ai.x.grok.chat.GrokChatComponent.CardAttachment.WeatherCard.HourRow", this, 6)
   .apply {
    addElement("forecastStartEpochMillis", isOptional = false)
    addElement("temperatureCelsius", isOptional = false)
    addElement("conditionCode", isOptional = false)
    addElement("precipitationChance", isOptional = true)
    addElement("windSpeedMetersPerSecond", isOptional = true)
    addElement("windGustMetersPerSecond", isOptional = true)
  }
  // Serializers listed in descriptor index order; only index 5 is nullable, matching the Double?
  // local and the nullable encode of wind gust.
  override fun childSerializers(): Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(
    Long.serializer(), Double.serializer(), String.serializer(), Double.serializer(),
    Double.serializer(), Double.serializer().nullable)
  }
  override fun deserialize(decoder: Decoder): HourRow {
    val descriptor = descriptor
    // Bit n is set when element n is read. For example, input holding only the three required keys
    // gives 0b111 = 7, which lets the receiving constructor tell present fields from absent ones.
    var bitMask0 = 0
    var local0 = 0L
    var local1 = 0.0
    // Stays null if the conditionCode key never arrives; the numeric locals likewise keep 0 or
    // 0.0, with the mask recording the absence.
    var local2: String? = null
    var local3 = 0.0
    var local4 = 0.0
    var local5: Double? = null
    val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
    var index: Int = 0
    while (true) {
      index = compositeDecoder.decodeElementIndex(descriptor)
      // -1 means the decoder has no more elements, and any index outside 0..5 aborts with
      // UnknownFieldException. A key seen twice is overwritten by its later value, and its bit
      // simply stays set.
      when (index) {
        -1 -> break
        0 -> {
          bitMask0 = bitMask0.or(0b1)
          local0 = compositeDecoder.decodeLongElement(descriptor, 0)
        }
        1 -> {
          bitMask0 = bitMask0.or(0b10)
          local1 = compositeDecoder.decodeDoubleElement(descriptor, 1)
        }
        2 -> {
          bitMask0 = bitMask0.or(0b100)
          local2 = compositeDecoder.decodeStringElement(descriptor, 2)
        }
        3 -> {
          bitMask0 = bitMask0.or(0b1000)
          local3 = compositeDecoder.decodeDoubleElement(descriptor, 3)
        }
        4 -> {
          bitMask0 = bitMask0.or(0b10000)
          local4 = compositeDecoder.decodeDoubleElement(descriptor, 4)
        }
        5 -> {
          bitMask0 = bitMask0.or(0b100000)
          // The current local is passed as the previous value; an explicit null in the input
          // leaves local5 null with bit 5 still set.
          local5 = compositeDecoder.decodeNullableSerializableElement(
          descriptor, 5, Double.serializer(), local5)
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closes the structure opened by beginStructure only after the loop has consumed every
    // element.
    compositeDecoder.endStructure(descriptor)
    return HourRow(
    bitMask0, local0, local1, local2, local3, local4, local5, )
  }
  override fun serialize(encoder: Encoder, value: HourRow) {
    val descriptor = descriptor
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeLongElement(descriptor, 0, value.forecastStartEpochMillis)
    compositeEncoder.encodeDoubleElement(descriptor, 1, value.temperatureCelsius)
    compositeEncoder.encodeStringElement(descriptor, 2, value.conditionCode)
    // Double.compareTo uses a total order, so 0.0 is skipped unless defaults are wanted, while
    // -0.0 (compareTo gives -1) and a value such as 0.35 are always written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.precipitationChance.compareTo(
     0.0) != 0) {
      compositeEncoder.encodeDoubleElement(
      descriptor, 3, value.precipitationChance)
    }
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.windSpeedMetersPerSecond.compareTo(
     0.0) != 0) {
      compositeEncoder.encodeDoubleElement(
      descriptor, 4, value.windSpeedMetersPerSecond)
    }
    // A null gust is left out entirely unless the encoder requires defaults, in which case an
    // explicit null is written.
    if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.windGustMetersPerSecond !=
     null) {
      compositeEncoder.encodeNullableSerializableElement(
      descriptor, 5, Double.serializer(), value.windGustMetersPerSecond)
    }
    compositeEncoder.endStructure(descriptor)
  }
}
