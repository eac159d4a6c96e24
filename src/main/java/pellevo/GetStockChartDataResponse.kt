/*
 * Holds a ticker, a unit string and a map from 64-bit keys to StockChartData, and converts the
 * message to and from protobuf bytes through the companion ADAPTER. The constructor stores an
 * immutable copy of the map, and equals, hashCode, toString and copy cover the same three fields
 * plus any unknownFields kept from decoding. ADAPTER writes tags 1, 2 and 3 with unknown bytes
 * last, skips empty strings, and rebuilds instances in decode. Its redact keeps both strings,
 * redacts each map value and drops unknown bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both strings default to empty, and decode also yields empty when tag 1 or 3 is absent, so an
 * absent field and an empty one cannot be told apart after a round trip.
 */
class GetStockChartDataResponse(
    @field:WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val ticker: String = "",
    chart_data: Map<Long, StockChartData> = emptyMap(),
    @field:WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val unit: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetStockChartDataResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The constructor argument is copied into an immutable map under the field name, so later
     * changes to the caller's map do not reach this message; on the wire each entry is its own
     * tag-2 record.
     */
    @field:WireField(tag=2, keyAdapter="com.squareup.wire.ProtoAdapter#INT64", adapter="pellevo.StockChartData#ADAPTER", jsonName = "chartData", schemaIndex = 1)
    val chart_data: Map<Long, StockChartData> = immutableCopyOf("chart_data", chart_data)

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR)
    /**
     * Always throws; the ERROR-level deprecation makes any call fail to compile, so copy is the
     * way to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStockChartDataResponse) return false
        // Unknown bytes count toward equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ticker != other.ticker) return false
        if (chart_data != other.chart_data) return false
        if (unit != other.unit) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + ticker.hashCode()
        result = result * 37 + chart_data.hashCode()
        result = result * 37 + unit.hashCode()
        hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ticker=${sanitize(ticker)}"""
        // The map is left out when empty, while both strings are always shown after passing
        // through sanitize.
        if (chart_data.isNotEmpty()) result += """chart_data=$chart_data"""
        result += """unit=${sanitize(unit)}"""
        return result.joinToString(prefix = "GetStockChartDataResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        ticker: String = this.ticker,
        chart_data: Map<Long, StockChartData> = this.chart_data,
        unit: String = this.unit,
        unknownFields: ByteString = this.unknownFields,
    ): GetStockChartDataResponse = GetStockChartDataResponse(ticker, chart_data, unit, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GetStockChartDataResponse> = object : ProtoAdapter<GetStockChartDataResponse>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetStockChartDataResponse::class, 
          "type.googleapis.com/pellevo.GetStockChartDataResponse", 
          Syntax.PROTO_3, 
          null, 
          "finance.proto"
        ) {
          // Built on first use, so StockChartData.ADAPTER is only read when this message is first
          // sized, encoded or decoded, not when ADAPTER itself is created.
          private val chart_dataAdapter: ProtoAdapter<Map<Long, StockChartData>> by lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.INT64, StockChartData.ADAPTER) }
          override fun encodedSize(value: GetStockChartDataResponse): Int {
            var size = value.unknownFields.size
            // Empty strings add nothing, matching encode; a 4-character ticker adds 1 tag byte, 1
            // length byte and 4 data bytes, 6 in all.
            if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
            // There is no emptiness check here because the map adapter sizes each entry itself;
            // this must stay in step with what encode writes for tag 2.
            size += chart_dataAdapter.encodedSizeWithTag(2, value.chart_data)
            if (value.unit != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit)
            return size
          }

          override fun encode(writer: ProtoWriter, value: GetStockChartDataResponse) {
            if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
            chart_dataAdapter.encodeWithTag(writer, 2, value.chart_data)
            if (value.unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: GetStockChartDataResponse) {
            // The reverse writer fills from the end, so unknown bytes go first and tags 3, 2, 1
            // follow, which gives the same final byte order as the forward encode.
            writer.writeBytes(value.unknownFields)
            if (value.unit != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit)
            chart_dataAdapter.encodeWithTag(writer, 2, value.chart_data)
            if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
          }

          override fun decode(reader: ProtoReader): GetStockChartDataResponse {
            var ticker: String = ""
            val chart_data = mutableMapOf<Long, StockChartData>()
            var unit: String = ""
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If tag 1 or tag 3 appears more than once, the last value read wins.
                1 -> ticker = ProtoAdapter.STRING.decode(reader)
                // Each tag-2 record decodes to a one-entry map that is merged into the rest, so if
                // key 5 appears twice the later entry replaces the earlier one.
                2 -> chart_data.putAll(chart_dataAdapter.decode(reader))
                3 -> unit = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return GetStockChartDataResponse(
              ticker = ticker,
              chart_data = chart_data,
              unit = unit,
              unknownFields = unknownFields
            )
          }

          // Only the map values are redacted, through StockChartData.ADAPTER; ticker and unit pass
          // through unchanged, and the unknown bytes are cleared.
          override fun redact(value: GetStockChartDataResponse): GetStockChartDataResponse = value.copy(
            chart_data = value.chart_data.redactElements(StockChartData.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }
    }
}
