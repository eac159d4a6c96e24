/*
 * Holds a proto3 message made of an enum suggestion type and an integer item limit, and converts
 * it to and from protobuf bytes through the Wire ProtoAdapter in its companion. A field equal to
 * its default (UNSPECIFIED or 0) is never written, and decode starts from those defaults, so a
 * default field and an absent field read back the same. Tags the decoder does not know are kept in
 * unknownFields and written back after the known fields, so they survive a round trip. equals,
 * hashCode and copy all include unknownFields.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Accepted suggestion type
 */
class AcceptedSuggestionType(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.SuggestionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: SuggestionType = SuggestionType.SUGGESTION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "maxItems",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val max_items: Int = 0,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AcceptedSuggestionType, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, so changed instances must come from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    type: SuggestionType = this.type,
    max_items: Int = this.max_items,
    unknownFields: ByteString = this.unknownFields,
  ): AcceptedSuggestionType = AcceptedSuggestionType(type, max_items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AcceptedSuggestionType) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (max_items != other.max_items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a value whose
    // hash is really 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + max_items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    result += """max_items=$max_items"""
    return result.joinToString(prefix = "AcceptedSuggestionType{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<AcceptedSuggestionType> = object :
        ProtoAdapter<AcceptedSuggestionType>(
      FieldEncoding.LENGTH_DELIMITED, 
      AcceptedSuggestionType::class, 
      "type.googleapis.com/pellevo.AcceptedSuggestionType", 
      PROTO_3, 
      null, 
      "suggestions.proto"
    ) {
      override fun encodedSize(value: AcceptedSuggestionType): Int {
        // The size starts from the raw unknown-field bytes and adds each known field only under
        // the same non-default test that encode uses, so the computed length matches the bytes
        // written.
        var size = value.unknownFields.size
        if (value.type != SuggestionType.SUGGESTION_TYPE_UNSPECIFIED) size += SuggestionType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.max_items != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AcceptedSuggestionType) {
        if (value.type != SuggestionType.SUGGESTION_TYPE_UNSPECIFIED) SuggestionType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.max_items != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse (unknown
      // fields, then tag 2, then tag 1) to give the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AcceptedSuggestionType) {
        writer.writeBytes(value.unknownFields)
        if (value.max_items != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_items)
        if (value.type != SuggestionType.SUGGESTION_TYPE_UNSPECIFIED) SuggestionType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): AcceptedSuggestionType {
        var type: SuggestionType = SuggestionType.SUGGESTION_TYPE_UNSPECIFIED
        var max_items: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant is kept as a varint unknown field under tag
            // 1, and type stays UNSPECIFIED. For example, a wire value of 7 decodes to
            // UNSPECIFIED, but 7 is still re-encoded.
            1 -> try {
              type = SuggestionType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If tag 2 occurs more than once, the last value read wins.
            2 -> max_items = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AcceptedSuggestionType(
          type = type,
          max_items = max_items,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared, and both known fields are kept unchanged.
      override fun redact(value: AcceptedSuggestionType): AcceptedSuggestionType = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
