/*
 * Holds a title and a millisecond timestamp as an immutable proto3 message and converts it to and
 * from protobuf bytes through ADAPTER. Encoding skips a field that holds its default (empty title,
 * zero timestamp), and decoding restores that default when the field is absent, so the two cases
 * look the same after a round trip. Bytes under tags the decoder does not know are kept in
 * unknownFields, written out after the known fields, and counted in equality and hashing.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ConversationHistorySummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val title: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timestampMs",
    schemaIndex = 1,
  )
  val timestamp_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ConversationHistorySummary, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so copy is the only way shown to derive a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    title: String = this.title,
    timestamp_ms: Long = this.timestamp_ms,
    unknownFields: ByteString = this.unknownFields,
  ): ConversationHistorySummary =
      ConversationHistorySummary(title, timestamp_ms, unknownFields)

  /**
   * Equality includes the unknown bytes, so the same title and timestamp decoded from inputs with
   * different extra fields compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConversationHistorySummary) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (timestamp_ms != other.timestamp_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with zero meaning not yet computed, so a value
    // whose hash really is zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + timestamp_ms.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The title goes through sanitize before it is embedded, the timestamp is printed as a plain
    // number, and unknownFields is left out.
    result += """title=${sanitize(title)}"""
    result += """timestamp_ms=$timestamp_ms"""
    return result.joinToString(prefix = "ConversationHistorySummary{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConversationHistorySummary> = object :
        ProtoAdapter<ConversationHistorySummary>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConversationHistorySummary::class, 
      "type.googleapis.com/pellevo.ConversationHistorySummary", 
      Syntax.PROTO_3, 
      null, 
      "suggestions.proto"
    ) {
      override fun encodedSize(`value`: ConversationHistorySummary): Int {
        var size = value.unknownFields.size
        // Must agree with encode: a skipped field adds nothing, so an empty title, a zero
        // timestamp and no unknown bytes give size 0.
        if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        if (value.timestamp_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.timestamp_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ConversationHistorySummary) {
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        if (value.timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.timestamp_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknown bytes first, then tag 2, then tag 1 yields
      // the same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: ConversationHistorySummary) {
        writer.writeBytes(value.unknownFields)
        if (value.timestamp_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.timestamp_ms)
        if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): ConversationHistorySummary {
        var title: String = ""
        var timestamp_ms: Long = 0L
        // A tag may repeat, and each occurrence overwrites the variable, so the last value read
        // wins. Any other tag is collected into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConversationHistorySummary(
          title = title,
          timestamp_ms = timestamp_ms,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; title and timestamp are kept as they are.
      override fun redact(`value`: ConversationHistorySummary): ConversationHistorySummary =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
