/*
 * Holds a ticker and a timeframe string and converts them to and from protobuf bytes through the
 * companion ADAPTER. equals, hashCode, toString and copy cover both strings and the unknownFields
 * kept from decoding, and hashCode caches its first nonzero result. The adapter skips empty
 * strings and writes tag 1, then tag 2, then the unknown bytes. On decode it keeps any
 * unrecognised tags, so re-encoding preserves them.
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

/**
 * Neither field is required; an empty string stands for an absent field, because empty values are
 * never written and decode starts from empty.
 */
class GetStockFinancialsRequest(
    @field:WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val ticker: String = "",
    @field:WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val timeframe: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetStockFinancialsRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR)
    /**
     * Always throws AssertionError, and the ERROR-level deprecation stops calls from compiling, so
     * copy is the way to build a changed request.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStockFinancialsRequest) return false
        // Unrecognised bytes count toward equality, so a decoded request carrying extra tags
        // differs from one built with the same ticker and timeframe.
        if (unknownFields != other.unknownFields) return false
        if (ticker != other.ticker) return false
        if (timeframe != other.timeframe) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // A cached nonzero value is returned at once; a hash that works out to 0 is recomputed on
        // every call.
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + ticker.hashCode()
        result = result * 37 + timeframe.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ticker=${sanitize(ticker)}"""
        // Both strings are always listed, even when empty, each passed through sanitize.
        result += """timeframe=${sanitize(timeframe)}"""
        return result.joinToString(prefix = "GetStockFinancialsRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
        ticker: String = this.ticker,
        timeframe: String = this.timeframe,
        unknownFields: ByteString = this.unknownFields,
    ): GetStockFinancialsRequest = GetStockFinancialsRequest(ticker, timeframe, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetStockFinancialsRequest> = object : ProtoAdapter<GetStockFinancialsRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetStockFinancialsRequest::class, 
          "type.googleapis.com/pellevo.GetStockFinancialsRequest", 
          Syntax.PROTO_3, 
          null, 
          "finance.proto"
        ) {
          override fun encodedSize(value: GetStockFinancialsRequest): Int {
            var size = value.unknownFields.size
            if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
            // Sizes must match what encode writes: a 2-character timeframe adds 1 tag byte, 1
            // length byte and 2 data bytes, 4 in all, and an empty one adds nothing.
            if (value.timeframe != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.timeframe)
            return size
          }

          override fun encode(writer: ProtoWriter, value: GetStockFinancialsRequest) {
            if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
            if (value.timeframe != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timeframe)
            // Unknown bytes are appended after the known fields, so a request that is decoded and
            // then re-encoded keeps tags it did not understand.
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: GetStockFinancialsRequest) {
            // Written back to front as unknown bytes, then tag 2, then tag 1, so the final bytes
            // read tag 1, tag 2, then unknown bytes, as in the forward encode.
            writer.writeBytes(value.unknownFields)
            if (value.timeframe != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timeframe)
            if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
          }

          override fun decode(reader: ProtoReader): GetStockFinancialsRequest {
            var ticker: String = ""
            var timeframe: String = ""
            // forEachTag collects the bytes of every tag handed to readUnknownField and returns
            // them once the message ends.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If a tag repeats, the later string replaces the earlier one.
                1 -> ticker = ProtoAdapter.STRING.decode(reader)
                2 -> timeframe = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return GetStockFinancialsRequest(
              ticker = ticker,
              timeframe = timeframe,
              unknownFields = unknownFields
            )
          }

          // No field is marked for redaction, so both strings are kept and only the unknown bytes
          // are cleared.
          override fun redact(value: GetStockFinancialsRequest): GetStockFinancialsRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
    }
}
