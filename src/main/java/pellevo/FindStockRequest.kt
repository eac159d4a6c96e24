/*
 * Carries a single ticker string as pellevo.FindStockRequest and serializes it through ADAPTER.
 * Bytes under any tag other than 1 are kept in unknownFields so they survive re-encoding.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * ticker is never null. A request without tag 1 decodes to the empty string, and an empty ticker
 * is not written, so an unset ticker and an empty one can't be told apart.
 */
class FindStockRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val ticker: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FindStockRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown bytes take part in equality, so identical tickers with different extra fields compare
   * unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FindStockRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ticker != other.ticker) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in super.hashCode, where 0 means it has not been computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticker.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The ticker is always listed, run through sanitize, even when it is empty.
    result += """ticker=${sanitize(ticker)}"""
    return result.joinToString(prefix = "FindStockRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    ticker: String = this.ticker,
    unknownFields: ByteString = this.unknownFields,
  ): FindStockRequest = FindStockRequest(ticker, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FindStockRequest> = object : ProtoAdapter<FindStockRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FindStockRequest::class, 
      "type.googleapis.com/pellevo.FindStockRequest", 
      PROTO_3, 
      null, 
      "finance.proto"
    ) {
      override fun encodedSize(`value`: FindStockRequest): Int {
        var size = value.unknownFields.size
        // encodedSize, the forward encoder and the reverse encoder share the same empty check, so
        // all three agree on whether tag 1 is present.
        if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FindStockRequest) {
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written before the ticker because the reverse writer builds the message
      // back to front. The resulting bytes still put the ticker first.
      override fun encode(writer: ReverseProtoWriter, `value`: FindStockRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
      }

      override fun decode(reader: ProtoReader): FindStockRequest {
        var ticker: String = ""
        // If tag 1 repeats, the last ticker read is the one kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ticker = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FindStockRequest(
          ticker = ticker,
          unknownFields = unknownFields
        )
      }

      // The ticker is kept, and only the unknown bytes are removed.
      override fun redact(`value`: FindStockRequest): FindStockRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
