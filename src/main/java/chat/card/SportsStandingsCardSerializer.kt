/*
 * Reads and writes SportsStandingsCard through kotlinx.serialization using a seven-element
 * descriptor, where only id and sport are required. deserialize takes elements in whatever order
 * the decoder returns their indices. It stores each value in a local and sets its bit in a mask,
 * then passes the mask and the raw values to SportsStandingsCard's field constructor once the
 * object ends. serialize writes id and sport every time. It omits type when it is "sports_card",
 * null colour and answerText fields, and an empty standings list, unless the format encodes
 * defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package chat.card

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
public object SportsStandingsCardSerializer : GeneratedSerializer<SportsStandingsCard> {
  /**
   * Has no initializer and is assigned once in init below.
   */
  override val descriptor: SerialDescriptor

  init {
    // The count of 7 must equal the number of addElement calls, and the order of those calls fixes
    // the index that every when branch and encode call below uses.
    val serialDesc = PluginGeneratedSerialDescriptor("ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsStandingsCard", this, 7)
    serialDesc.addElement("id", false)
    // true marks an element optional, so only id (0) and sport (2) must appear in input, and their
    // bits, 0x5, are the required ones.
    serialDesc.addElement("type", true)
    serialDesc.addElement("sport", false)
    serialDesc.addElement("primaryColorHex", true)
    serialDesc.addElement("secondaryColorHex", true)
    serialDesc.addElement("answerText", true)
    serialDesc.addElement("standings", true)
    this.descriptor = serialDesc
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = SportsStandingsCard.childSerializers
    // One serializer per element index: sport is a plain String, the two colours and answerText
    // are nullable Strings, and standings comes from slot 6 of the class's lazy array.
    return arrayOf<KSerializer<*>>(CardAttachmentIdSerializer, String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, childSerializers[6]!!.value)
  }

  override fun deserialize(decoder: Decoder): SportsStandingsCard {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val childSerializers = SportsStandingsCard.childSerializers
    var id: String? = null
    var type: String? = null
    var sport: String? = null
    var primaryColorHex: String? = null
    var secondaryColorHex: String? = null
    var answerText: String? = null
    var standings: List<*>? = null
    // Bit n marks element n as read; input holding only id, sport and standings gives 1 + 4 + 64 =
    // 69.
    var seenMask = 0
    var readMore = true

    while (readMore) {
      // -1 ends the loop, and any other index outside 0..6 throws UnknownFieldException.
      val index: Int = composite.decodeElementIndex(descriptor)
      when (index) {
        -1 -> readMore = false
        0 -> {
          // A repeated id gets the earlier string, rewrapped as a CardAttachmentId, as its
          // previous value; only the unwrapped string is kept.
          val decodedId: CardAttachmentId = composite.decodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, if (id == null) null else CardAttachmentId(id))
          id = decodedId.id
          seenMask = seenMask or 1
        }
        1 -> {
          type = composite.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 2
        }
        2 -> {
          sport = composite.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 4
        }
        3 -> {
          // An explicit null is accepted and still sets the bit, so a null colour counts as read
          // while an absent one does not.
          primaryColorHex = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), primaryColorHex)
          seenMask = seenMask or 8
        }
        4 -> {
          secondaryColorHex = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), secondaryColorHex)
          seenMask = seenMask or 16
        }
        5 -> {
          answerText = composite.decodeNullableSerializableElement(descriptor, 5, String.serializer(), answerText)
          seenMask = seenMask or 32
        }
        6 -> {
          @Suppress("UNCHECKED_CAST")
          standings = composite.decodeSerializableElement(descriptor, 6, childSerializers[6]!!.value as KSerializer<List<*>>, standings)
          seenMask = seenMask or 64
        }
        else -> throw UnknownFieldException(index)
      }
    }

    composite.endStructure(descriptor)
    // Unread elements reach the constructor as null, so the mask is the only record of which
    // elements the input held.
    return SportsStandingsCard(seenMask, id, type, sport, primaryColorHex, secondaryColorHex, answerText, standings)
  }

  override fun serialize(encoder: Encoder, value: SportsStandingsCard) {
    val descriptor: SerialDescriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    // id is written every time, with no default check.
    composite.encodeSerializableElement(descriptor, 0, CardAttachmentIdSerializer, value.id)
    // type is skipped only when it equals "sports_card" and the format does not ask for defaults.
    if (composite.shouldEncodeElementDefault(descriptor, 1) || value.type != "sports_card") {
      composite.encodeStringElement(descriptor, 1, value.type)
    }

    composite.encodeStringElement(descriptor, 2, value.sport)
    // The two colours and answerText are each written when non-null, or as an explicit null when
    // defaults are encoded.
    if (composite.shouldEncodeElementDefault(descriptor, 3) || value.primaryColorHex != null) {
      composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.primaryColorHex)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 4) || value.secondaryColorHex != null) {
      composite.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.secondaryColorHex)
    }

    if (composite.shouldEncodeElementDefault(descriptor, 5) || value.answerText != null) {
      composite.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.answerText)
    }

    // List equality means any empty list is left out, not only the emptyList() instance.
    if (composite.shouldEncodeElementDefault(descriptor, 6) || value.standings != emptyList<Any?>()) {
      @Suppress("UNCHECKED_CAST")
      composite.encodeSerializableElement(descriptor, 6, SportsStandingsCard.childSerializers[6]!!.value as KSerializer<List<*>>, value.standings)
    }

    composite.endStructure(descriptor)
  }
}
