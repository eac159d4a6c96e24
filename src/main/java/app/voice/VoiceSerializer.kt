// The serialization plugin's runtime classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.voice

import app.voice2.VoiceId
import app.voice2.VoiceIdSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializes Voice as five required elements: a VoiceId through VoiceIdSerializer, two strings and
 * two booleans. When decoding, the elements may arrive in whatever order the format supplies.
 */
object VoiceSerializer : GeneratedSerializer<Voice> {
  /**
   * The serial name and this element order fix the indices 0 to 4 that deserialize and serialize
   * use.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Voice", this, 5).apply {
    addElement("id", isOptional = false)
    addElement("name", isOptional = false)
    addElement("description", isOptional = false)
    addElement("selected", isOptional = false)
    addElement("disablePersonalities", isOptional = false)
  }

  override fun childSerializers() : Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(VoiceIdSerializer, StringSerializer, StringSerializer, BooleanSerializer, BooleanSerializer)
  }

  override fun deserialize(decoder: Decoder): Voice {
    // Reference fields stay null until decoded. The booleans start false but are still required by
    // the mask check below.
    var id: VoiceId? = null
    var name: String? = null
    var description: String? = null
    var selected: Boolean = false
    var disablePersonalities: Boolean = false
    var seenMask : Int = 0
    val internal_output: CompositeDecoder = decoder.beginStructure(descriptor)
    while (true) {
      // -1 ends the structure, and an index above 4 raises UnknownFieldException.
      when (val index = internal_output.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> {
          // The earlier id is passed as the previous value, which matters only if the input
          // repeats element 0.
          id = internal_output.decodeSerializableElement(descriptor, 0, VoiceIdSerializer, id)
          seenMask = seenMask or 0b1
        }
        1 -> {
          name = internal_output.decodeStringElement(descriptor, 1)
          seenMask = seenMask or 0b10
        }
        2 -> {
          description = internal_output.decodeStringElement(descriptor, 2)
          seenMask = seenMask or 0b100
        }
        3 -> {
          selected = internal_output.decodeBooleanElement(descriptor, 3)
          seenMask = seenMask or 0b1000
        }
        4 -> {
          disablePersonalities = internal_output.decodeBooleanElement(descriptor, 4)
          seenMask = seenMask or 0b10000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    internal_output.endStructure(descriptor)
    // Every field is required.
    if ((seenMask and 0b11111) != 0b11111) {
      // For example, input without description and selected leaves seenMask at 0b10011, so the
      // check fails and the exception reports the elements whose bits are missing.
      throwMissingFieldException(seenMask, 0b11111, descriptor)
    }
    // These non-null assertions cannot fail after the mask check, because each reference field's
    // bit is set only after that field is assigned.
    return Voice(id!!, name!!, description!!, selected, disablePersonalities)
  }

  override fun serialize(encoder: Encoder, value: Voice) {
    val internal_output: CompositeEncoder = encoder.beginStructure(descriptor)
    // All five elements are always written, with no default skipping, in component order matching
    // the descriptor indices.
    internal_output.encodeSerializableElement(descriptor, 0, VoiceIdSerializer, value.component1())
    internal_output.encodeStringElement(descriptor, 1, value.component2())
    internal_output.encodeStringElement(descriptor, 2, value.component3())
    internal_output.encodeBooleanElement(descriptor, 3, value.component4())
    internal_output.encodeBooleanElement(descriptor, 4, value.component5())
    internal_output.endStructure(descriptor)
  }
}
