/*
 * Models a request naming a ticker and a timespan, two proto3 strings, and supplies the Wire
 * ProtoAdapter that converts it to and from protobuf bytes. encodedSize and both encode overloads
 * share one rule: a field equal to the empty string is not written. decode starts each field at
 * the empty string, so an unset value and an empty one read back the same. Fields with other tags
 * pass through untouched as unknownFields. equals, hashCode and toString cover both strings, and
 * the first two also cover unknownFields.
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

class GetStockChartDataRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val ticker: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val timespan: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetStockChartDataRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; copy with named arguments is the way to change one field.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        ticker: String = this.ticker,
        timespan: String = this.timespan,
        unknownFields: ByteString = this.unknownFields,
    ): GetStockChartDataRequest = GetStockChartDataRequest(ticker, timespan, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStockChartDataRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (ticker != other.ticker) return false
        if (timespan != other.timespan) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ticker.hashCode()
            // Empty strings hash to 0, so with both fields empty the result is just the
            // unknownFields hash times 1369.
            result = result * 37 + timespan.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ticker=${sanitize(ticker)}"""
        // Both fields are printed even when empty, unlike the encoder, which omits them.
        result += """timespan=${sanitize(timespan)}"""
        return result.joinToString(
            prefix = "GetStockChartDataRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetStockChartDataRequest> = object : ProtoAdapter<GetStockChartDataRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetStockChartDataRequest::class,
            "type.googleapis.com/pellevo.GetStockChartDataRequest",
            Syntax.PROTO_3,
            null,
            "finance.proto"
        ) {
            override fun encodedSize(`value`: GetStockChartDataRequest): Int {
                var size = value.unknownFields.size
                // Example: ticker "ABCD" with an empty timespan and no unknown bytes gives 6, made
                // of one tag byte, one length byte and four characters, while timespan adds
                // nothing.
                if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
                if (value.timespan != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.timespan)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetStockChartDataRequest) {
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
                if (value.timespan != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timespan)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetStockChartDataRequest) {
                writer.writeBytes(value.unknownFields)
                // Fields go in reverse tag order here because the reverse writer prepends, which
                // leaves tag 1 before tag 2 in the final bytes, as in the forward encoder.
                if (value.timespan != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.timespan)
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
            }

            override fun decode(reader: ProtoReader): GetStockChartDataRequest {
                var ticker: String = ""
                var timespan: String = ""
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        // Tags may arrive in any order; each branch simply overwrites its local,
                        // so a repeated tag keeps its last value.
                        1 -> ticker = ProtoAdapter.STRING.decode(reader)
                        2 -> timespan = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Returns the raw bytes of every field skipped through readUnknownField.
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return GetStockChartDataRequest(
                    ticker = ticker,
                    timespan = timespan,
                    unknownFields = unknownFields
                )
            }

            // Neither string is redacted; only unknownFields are cleared.
            override fun redact(`value`: GetStockChartDataRequest) = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
