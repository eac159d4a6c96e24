// The serialization plugin's runtime classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes TimingStats as a structure of seven Long elements. Each element is optional: an
 * absent element decodes as zero, and a zero element is normally left out when encoding.
 */
object TimingStatsSerializer : GeneratedSerializer<TimingStats> {
  /**
   * The serial name and this element order fix the indices 0 to 6 that deserialize and serialize
   * use, so renaming or reordering an element changes the format.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceController.TimingStats", this, 7).apply {
    addElement("startTime", isOptional = true)
    addElement("gotToken", isOptional = true)
    addElement("roomConnect", isOptional = true)
    addElement("trackPublished", isOptional = true)
    addElement("rpcRegistered", isOptional = true)
    addElement("rpcAgentReady", isOptional = true)
    addElement("connected", isOptional = true)
  }

  /**
   * One LongSerializer per element, in descriptor order.
   */
  override fun childSerializers() : Array<KSerializer<*>> {
    return arrayOf<KSerializer<*>>(LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer, LongSerializer)
  }

  override fun deserialize(decoder: Decoder): TimingStats {
    var startTime: Long = 0
    var gotToken: Long = 0
    var roomConnect: Long = 0
    var trackPublished: Long = 0
    var rpcRegistered: Long = 0
    var rpcAgentReady: Long = 0
    var connected: Long = 0
    // Bit i is set once element i has been decoded, and the mask is passed as the first
    // TimingStats constructor argument. For example, input with only gotToken and connected gives
    // 0b1000010, which is 66.
    var seenMask : Int = 0
    val internal_output: CompositeDecoder = decoder.beginStructure(descriptor)
    while (true) {
      // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends, and any index above 6
      // raises UnknownFieldException. A repeated element overwrites the earlier value, and its bit
      // is simply set again.
      when (val index = internal_output.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> {
          startTime = internal_output.decodeLongElement(descriptor, 0)
          seenMask = seenMask or 0b1
        }
        1 -> {
          gotToken = internal_output.decodeLongElement(descriptor, 1)
          seenMask = seenMask or 0b10
        }
        2 -> {
          roomConnect = internal_output.decodeLongElement(descriptor, 2)
          seenMask = seenMask or 0b100
        }
        3 -> {
          trackPublished = internal_output.decodeLongElement(descriptor, 3)
          seenMask = seenMask or 0b1000
        }
        4 -> {
          rpcRegistered = internal_output.decodeLongElement(descriptor, 4)
          seenMask = seenMask or 0b10000
        }
        5 -> {
          rpcAgentReady = internal_output.decodeLongElement(descriptor, 5)
          seenMask = seenMask or 0b100000
        }
        6 -> {
          connected = internal_output.decodeLongElement(descriptor, 6)
          seenMask = seenMask or 0b1000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    internal_output.endStructure(descriptor)
    // No missing-field check is made, so any subset of the seven elements, even none, yields a
    // TimingStats with zeros for the absent ones.
    return TimingStats(seenMask, startTime, gotToken, roomConnect, trackPublished, rpcRegistered, rpcAgentReady, connected)
  }

  /**
   * Elements are written in index order. For example, a value with only startTime = 5 normally
   * encodes just element 0.
   */
  override fun serialize(encoder: Encoder, value: TimingStats) {
    val internal_output: CompositeEncoder = encoder.beginStructure(descriptor)
    // Zero values are written only when the format asks for defaults.
    if (internal_output.shouldEncodeElementDefault(descriptor, 0) || value.startTime != 0L) {
      internal_output.encodeLongElement(descriptor, 0, value.startTime)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 1) || value.gotToken != 0L) {
      internal_output.encodeLongElement(descriptor, 1, value.gotToken)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 2) || value.roomConnect != 0L) {
      internal_output.encodeLongElement(descriptor, 2, value.roomConnect)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 3) || value.trackPublished != 0L) {
      internal_output.encodeLongElement(descriptor, 3, value.trackPublished)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 4) || value.rpcRegistered != 0L) {
      internal_output.encodeLongElement(descriptor, 4, value.rpcRegistered)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 5) || value.rpcAgentReady != 0L) {
      internal_output.encodeLongElement(descriptor, 5, value.rpcAgentReady)
    }
    if (internal_output.shouldEncodeElementDefault(descriptor, 6) || value.connected != 0L) {
      internal_output.encodeLongElement(descriptor, 6, value.connected)
    }
    internal_output.endStructure(descriptor)
  }
}
