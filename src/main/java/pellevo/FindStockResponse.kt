/*
 * Carries a list of GetStockMiniSummaryResponse messages as pellevo.FindStockResponse and
 * serializes it through ADAPTER, which hands each element to GetStockMiniSummaryResponse.ADAPTER.
 * Elements are written in list order as separate tag 1 records and read back by appending each
 * one, so the order survives a round trip. Bytes under other tags are kept in unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The constructor parameter is only an input. The stored property below is what equals, hashCode
 * and the adapter read.
 */
class FindStockResponse(
  stock_summaries: List<GetStockMiniSummaryResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FindStockResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.GetStockMiniSummaryResponse#ADAPTER",
    jsonName = "stockSummaries",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Both the decoder's mutable list and any caller's list pass through immutableCopyOf before
   * being stored here.
   */
  val stock_summaries: List<GetStockMiniSummaryResponse> =
      immutableCopyOf("stock_summaries", stock_summaries)

  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * List equality compares element by element and depends on order, so the same summaries in a
   * different order compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FindStockResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (stock_summaries != other.stock_summaries) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + stock_summaries.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a response with no summaries prints
    // FindStockResponse{}.
    if (stock_summaries.isNotEmpty()) result += """stock_summaries=$stock_summaries"""
    return result.joinToString(prefix = "FindStockResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    stock_summaries: List<GetStockMiniSummaryResponse> = this.stock_summaries,
    unknownFields: ByteString = this.unknownFields,
  ): FindStockResponse = FindStockResponse(stock_summaries, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FindStockResponse> = object : ProtoAdapter<FindStockResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      FindStockResponse::class, 
      "type.googleapis.com/pellevo.FindStockResponse", 
      PROTO_3, 
      null, 
      "finance.proto"
    ) {
      override fun encodedSize(`value`: FindStockResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each element with its own tag and length prefix, and an empty
        // list adds 0.
        size += GetStockMiniSummaryResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.stock_summaries)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FindStockResponse) {
        GetStockMiniSummaryResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stock_summaries)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer fills from the end. The whole list is
      // then handed to the repeated adapter, which keeps element order in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: FindStockResponse) {
        writer.writeBytes(value.unknownFields)
        GetStockMiniSummaryResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.stock_summaries)
      }

      override fun decode(reader: ProtoReader): FindStockResponse {
        val stock_summaries = mutableListOf<GetStockMiniSummaryResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 decodes one summary and appends it, even when those records
            // are interleaved with other tags.
            1 -> stock_summaries.add(GetStockMiniSummaryResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return FindStockResponse(
          stock_summaries = stock_summaries,
          unknownFields = unknownFields
        )
      }

      // Unlike the single-value messages, redaction here also reaches into every summary through
      // its adapter's redact, then drops this message's unknown bytes.
      override fun redact(`value`: FindStockResponse): FindStockResponse = value.copy(
        stock_summaries = value.stock_summaries.redactElements(GetStockMiniSummaryResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
