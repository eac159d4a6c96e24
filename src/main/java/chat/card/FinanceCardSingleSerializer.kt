/*
 * Reads and writes FinanceCardSingle through kotlinx.serialization, using a ten-element descriptor
 * that is built once in init. deserialize asks the decoder for element indices in whatever order
 * the input gives them. It keeps each value in a local and records it as a bit in a mask, then
 * passes the mask and the raw values to FinanceCardSingle's field constructor. serialize writes
 * the elements in index order. It leaves out type when it is "finance_card", createdAt or
 * timeZoneId when null, and chartData when it equals SingleStockChartData(), unless the format
 * encodes defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chat.card

import app.ui.serialization.SingleStockChartData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object FinanceCardSingleSerializer : GeneratedSerializer<FinanceCardSingle> {
  /**
   * Has no initializer and is assigned in init below, so it is set before deserialize or serialize
   * can read it.
   */
  override val descriptor: SerialDescriptor

  init {
    // Ten elements, and their index order must match childSerializers, deserialize and serialize.
    val serialDesc = PluginGeneratedSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.FinanceCardSingle", this, 10)
    serialDesc.addElement("id", false)
    // The flag marks optional elements, so type, createdAt, timeZoneId and chartData may be absent
    // from input.
    serialDesc.addElement("type", true)
    serialDesc.addElement("entityName", false)
    serialDesc.addElement("symbol", false)
    serialDesc.addElement("currencyCode", false)
    serialDesc.addElement("currentPrice", false)
    serialDesc.addElement("createdAt", true)
    serialDesc.addElement("timeZoneId", true)
    serialDesc.addElement("durations", false)
    serialDesc.addElement("chartData", true)
    this.descriptor = serialDesc
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = FinanceCardSingle.childSerializers
    // One serializer per element index: createdAt and timeZoneId use nullable String serializers,
    // durations takes the lazy serializer in slot 8 of FinanceCardSingle's array, and chartData
    // uses SingleStockChartData's serializer.
    return arrayOf<KSerializer<*>>(CardAttachmentIdSerializer, String.serializer(), String.serializer(), String.serializer(), String.serializer(), Double.serializer(), String.serializer().nullable, String.serializer().nullable, childSerializers[8]!!.value, SingleStockChartData.serializer())
  }

  override fun deserialize(decoder: Decoder): FinanceCardSingle {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val childSerializers = FinanceCardSingle.childSerializers
    var readMore = true
    // currentPrice is a primitive, so it starts at 0.0; if the element is absent it stays 0.0 with
    // bit 32 clear, and only the mask shows it was never read.
    var currentPrice = 0.0
    var createdAt: String? = null
    var timeZoneId: String? = null
    var durations: List<*>? = null
    var chartData: SingleStockChartData? = null
    // Bit n is set when element n is read: id 1, type 2, entityName 4, symbol 8, currencyCode 16,
    // currentPrice 32, createdAt 64, timeZoneId 128, durations 256, chartData 512; input with
    // everything but createdAt and timeZoneId gives 1023 - 192 = 831.
    var seenMask = 0
    var id: String? = null
    var type: String? = null
    var entityName: String? = null
    var symbol: String? = null
    var currencyCode: String? = null

    while (readMore) {
      // Absent elements are never reported, and the order follows the input; -1 ends the loop, and
      // any index outside 0..9 throws UnknownFieldException.
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readMore = false
        0 -> {
          // If id already appeared, the earlier string is rewrapped as a CardAttachmentId and
          // passed as the previous value, and the result is unwrapped back to its string.
          val decodedId: CardAttachmentId = composite.decodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, if (id == null) null else CardAttachmentId(id))
          id = decodedId.id
          seenMask = seenMask or 1
        }
        1 -> {
          type = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 2
        }
        2 -> {
          entityName = composite.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          symbol = composite.decodeStringElement(descriptor, 3)
          seenMask = seenMask or 8
        }
        4 -> {
          currencyCode = composite.decodeStringElement(descriptor, 4)
          seenMask = seenMask or 16
        }
        5 -> {
          currentPrice = composite.decodeDoubleElement(descriptor, 5)
          seenMask = seenMask or 32
        }
        6 -> {
          // An explicit null in the input still sets bit 64, so a null createdAt that was present
          // differs from an absent one only in the mask.
          createdAt = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), createdAt)
          seenMask = seenMask or 64
        }
        7 -> {
          timeZoneId = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), timeZoneId)
          seenMask = seenMask or 128
        }
        8 -> {
          @Suppress("UNCHECKED_CAST")
          durations = composite.decodeSerializableElement(descriptor, 8, childSerializers[8]!!.value as KSerializer<List<*>>, durations)
          seenMask = seenMask or 256
        }
        9 -> {
          chartData = composite.decodeSerializableElement(descriptor, 9, SingleStockChartData.serializer(), chartData)
          seenMask = seenMask or 512
        }
        else -> throw UnknownFieldException(index)
      }
    }

    // Closes the structure opened by beginStructure, and runs only after the loop has seen -1.
    composite.endStructure(descriptor)
    // The mask goes first, so the constructor can tell which values were read; unread elements
    // arrive as null, or as 0.0 for currentPrice.
    return FinanceCardSingle(seenMask, id, type, entityName, symbol, currencyCode, currentPrice, createdAt, timeZoneId, durations, chartData)
  }

  override fun serialize(encoder: Encoder, value: FinanceCardSingle) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // id has no default check, so it is written every time through CardAttachmentIdSerializer.
    composite.encodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, value.id)
    // type is skipped only when it equals "finance_card" and the format does not ask for defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != "finance_card") {
      composite.encodeStringElement(descriptor, 1, value.type)
    }

    composite.encodeStringElement(descriptor, 2, value.entityName)
    composite.encodeStringElement(descriptor, 3, value.symbol)
    composite.encodeStringElement(descriptor, 4, value.currencyCode)
    composite.encodeDoubleElement(descriptor, 5, value.currentPrice)
    // createdAt and timeZoneId are each written when non-null, or as an explicit null when
    // defaults are encoded.
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.createdAt != null) {
      composite.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.createdAt)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 7) || value.timeZoneId != null) {
      composite.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.timeZoneId)
    }

    // durations is not optional, so it is written every time with the same slot-8 serializer that
    // decoding uses.
    @Suppress("UNCHECKED_CAST")
    composite.encodeSerializableElement(descriptor, 8, FinanceCardSingle.childSerializers[8]!!.value as KSerializer<List<*>>, value.durations)
    // chartData is compared by equality with a freshly built SingleStockChartData(), and an equal
    // value is left out unless defaults are encoded.
    if (composite.shouldEncodeElementDefault(descriptor, 9) || value.chartData != SingleStockChartData()) {
      composite.encodeSerializableElement(descriptor, 9, SingleStockChartData.serializer(), value.chartData)
    }
    composite.endStructure(descriptor)
  }
}
