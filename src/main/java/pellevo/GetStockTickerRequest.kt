/*
 * Holds a request that names a single stock ticker and converts it to and from protobuf bytes
 * through the companion ADAPTER. An empty ticker is the proto3 default and is never written, so
 * such a request encodes to nothing but any retained unknownFields. decode turns that back into an
 * empty string. Unrecognized tags read by decode are kept, written back on encode and included in
 * equals and hashCode.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class GetStockTickerRequest(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ticker: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStockTickerRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Nothing = throw
      /**
       * Calling this always throws AssertionError, and the HIDDEN level keeps Kotlin callers from
       * seeing it; build requests with the constructor or copy.
       */
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetStockTickerRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (ticker != other.ticker) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, and is
   * computed as unknownFields hash * 37 + ticker hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticker.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The ticker is always shown, even when empty, after passing through sanitize.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ticker=${sanitize(ticker)}"""
    return result.joinToString(prefix = "GetStockTickerRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(ticker: String = this.ticker, unknownFields: ByteString = this.unknownFields):
      GetStockTickerRequest = GetStockTickerRequest(ticker, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetStockTickerRequest> = object :
        ProtoAdapter<GetStockTickerRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetStockTickerRequest::class, 
      "type.googleapis.com/pellevo.GetStockTickerRequest", 
      PROTO_3, 
      null, 
      "finance.proto"
    ) {
      // For example, ticker "AAPL" costs 1 key byte, 1 length byte and 4 data bytes, 6 in all,
      // plus any unknownFields. An empty ticker adds nothing.
      public override fun encodedSize(`value`: GetStockTickerRequest): Int {
        var size = value.unknownFields.size
        if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetStockTickerRequest): Unit {
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
        writer.writeBytes(value.unknownFields)
      }

      // unknownFields are written first because the reverse writer fills back to front, which
      // leaves them after the ticker in the final bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetStockTickerRequest): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
      }

      public override fun decode(reader: ProtoReader): GetStockTickerRequest {
        var ticker: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last ticker in the input wins.
            1 -> ticker = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetStockTickerRequest(
          ticker = ticker,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; the ticker is kept as it is.
      public override fun redact(`value`: GetStockTickerRequest): GetStockTickerRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
