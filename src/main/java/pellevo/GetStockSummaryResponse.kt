/*
 * Holds a stock summary and converts it to and from protobuf bytes: a ticker, a timestamp, a
 * market cap, three chart snapshots and a dividend. The companion ADAPTER is the only codec.
 * encodedSize and both encode paths skip any field still at its proto3 default. decode rebuilds an
 * instance tag by tag and keeps unrecognized tags in unknownFields, so encoding the result writes
 * them back. Instances are immutable and copy makes altered versions; equals and hashCode include
 * unknownFields, so messages that differ only in unrecognized bytes are not equal.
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

/**
 * Each field defaults to its proto3 zero value (empty string, 0, 0.0 or null). OMIT_IDENTITY keeps
 * those defaults off the wire, so a field left at its default and a field that is absent decode
 * the same way.
 */
public class GetStockSummaryResponse(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val ticker: String = "",
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val timestamp: Long = 0L,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    jsonName = "marketCap",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val market_cap: Double = 0.0,
  @WireField(
    tag = 4,
    adapter = "pellevo.StockChartData#ADAPTER",
    jsonName = "prevDay",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val prev_day: StockChartData? = null,
  @WireField(
    tag = 5,
    adapter = "pellevo.StockChartData#ADAPTER",
    jsonName = "currentDay",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  public val current_day: StockChartData? = null,
  @WireField(
    tag = 6,
    adapter = "pellevo.StockDividend#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val dividend: StockDividend? = null,
  @WireField(
    tag = 7,
    adapter = "pellevo.StockChartData#ADAPTER",
    jsonName = "oneYear",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  public val one_year: StockChartData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<GetStockSummaryResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Calling this always throws AssertionError, and the HIDDEN level keeps Kotlin callers from
  // seeing it at all, so new values must come from the constructor or copy.
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // unknownFields are compared before any known field, and nested messages are compared through
  // their own equals, with two nulls counting as equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetStockSummaryResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (ticker != other.ticker) return false
    if (timestamp != other.timestamp) return false
    if (market_cap != other.market_cap) return false
    if (prev_day != other.prev_day) return false
    if (current_day != other.current_day) return false
    if (dividend != other.dividend) return false
    if (one_year != other.one_year) return false
    return true
  }

  // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash really is 0 is recomputed on every call. Each field is folded in as result
  // * 37 + fieldHash, and a null nested message adds 0.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + ticker.hashCode()
      result = result * 37 + timestamp.hashCode()
      result = result * 37 + market_cap.hashCode()
      result = result * 37 + (prev_day?.hashCode() ?: 0)
      result = result * 37 + (current_day?.hashCode() ?: 0)
      result = result * 37 + (dividend?.hashCode() ?: 0)
      result = result * 37 + (one_year?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Scalar fields always appear, even at their defaults, while null nested messages are left out.
  // The ticker passes through sanitize before it is printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ticker=${sanitize(ticker)}"""
    result += """timestamp=$timestamp"""
    result += """market_cap=$market_cap"""
    if (prev_day != null) result += """prev_day=$prev_day"""
    if (current_day != null) result += """current_day=$current_day"""
    if (dividend != null) result += """dividend=$dividend"""
    if (one_year != null) result += """one_year=$one_year"""
    return result.joinToString(prefix = "GetStockSummaryResponse{", separator = ", ", postfix =
        "}")
  }

  // By default the copy keeps this message's unknownFields, so unrecognized bytes survive edits to
  // known fields.
  public fun copy(
    ticker: String = this.ticker,
    timestamp: Long = this.timestamp,
    market_cap: Double = this.market_cap,
    prev_day: StockChartData? = this.prev_day,
    current_day: StockChartData? = this.current_day,
    dividend: StockDividend? = this.dividend,
    one_year: StockChartData? = this.one_year,
    unknownFields: ByteString = this.unknownFields,
  ): GetStockSummaryResponse = GetStockSummaryResponse(ticker, timestamp, market_cap, prev_day,
      current_day, dividend, one_year, unknownFields)

  public companion object {
    // JvmField exposes the adapter to Java as a static field. The Message constructor also
    // receives it, which is how encoding on an instance finds its codec.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetStockSummaryResponse> = object :
        ProtoAdapter<GetStockSummaryResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetStockSummaryResponse::class, 
      "type.googleapis.com/pellevo.GetStockSummaryResponse", 
      PROTO_3, 
      null, 
      "finance.proto"
    ) {
      // The same default checks as encode are needed so that the precomputed size matches the
      // bytes written. For example, ticker "AAPL" costs 1 key byte, 1 length byte and 4 data bytes
      // (6 bytes), and a nonzero market_cap costs 1 key byte plus 8 fixed bytes.
      public override fun encodedSize(`value`: GetStockSummaryResponse): Int {
        var size = value.unknownFields.size
        if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
        if (value.timestamp != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        // Calling equals here, not ==, compares the boxed value, so -0.0 is treated as different
        // from 0.0 and is written.
        if (!value.market_cap.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3,
            value.market_cap)
        if (value.prev_day != null) size += StockChartData.ADAPTER.encodedSizeWithTag(4,
            value.prev_day)
        if (value.current_day != null) size += StockChartData.ADAPTER.encodedSizeWithTag(5,
            value.current_day)
        if (value.dividend != null) size += StockDividend.ADAPTER.encodedSizeWithTag(6,
            value.dividend)
        if (value.one_year != null) size += StockChartData.ADAPTER.encodedSizeWithTag(7,
            value.one_year)
        return size
      }

      // Fields go out in ascending tag order, followed by the raw unknownFields bytes.
      public override fun encode(writer: ProtoWriter, `value`: GetStockSummaryResponse): Unit {
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (!value.market_cap.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
            value.market_cap)
        if (value.prev_day != null) StockChartData.ADAPTER.encodeWithTag(writer, 4, value.prev_day)
        if (value.current_day != null) StockChartData.ADAPTER.encodeWithTag(writer, 5,
            value.current_day)
        if (value.dividend != null) StockDividend.ADAPTER.encodeWithTag(writer, 6, value.dividend)
        if (value.one_year != null) StockChartData.ADAPTER.encodeWithTag(writer, 7, value.one_year)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front. Writing unknownFields first and then
      // tags from 7 down to 1 produces the same byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: GetStockSummaryResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        if (value.one_year != null) StockChartData.ADAPTER.encodeWithTag(writer, 7, value.one_year)
        if (value.dividend != null) StockDividend.ADAPTER.encodeWithTag(writer, 6, value.dividend)
        if (value.current_day != null) StockChartData.ADAPTER.encodeWithTag(writer, 5,
            value.current_day)
        if (value.prev_day != null) StockChartData.ADAPTER.encodeWithTag(writer, 4, value.prev_day)
        if (!value.market_cap.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 3,
            value.market_cap)
        if (value.timestamp != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
      }

      // Each local starts at its default, so a tag missing from the input leaves the proto3
      // default. forEachTag returns the bytes of every tag that reaches readUnknownField.
      public override fun decode(reader: ProtoReader): GetStockSummaryResponse {
        var ticker: String = ""
        var timestamp: Long = 0L
        var marketCap: Double = 0.0
        var prevDay: StockChartData? = null
        var currentDay: StockChartData? = null
        var dividend: StockDividend? = null
        var oneYear: StockChartData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one; nested
            // messages are replaced too, not merged.
            1 -> ticker = ProtoAdapter.STRING.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> marketCap = ProtoAdapter.DOUBLE.decode(reader)
            4 -> prevDay = StockChartData.ADAPTER.decode(reader)
            5 -> currentDay = StockChartData.ADAPTER.decode(reader)
            6 -> dividend = StockDividend.ADAPTER.decode(reader)
            7 -> oneYear = StockChartData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetStockSummaryResponse(
          ticker = ticker,
          timestamp = timestamp,
          market_cap = marketCap,
          prev_day = prevDay,
          current_day = currentDay,
          dividend = dividend,
          one_year = oneYear,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter and unknownFields are dropped.
      // Ticker, timestamp and market_cap are kept as they are.
      public override fun redact(`value`: GetStockSummaryResponse): GetStockSummaryResponse =
          value.copy(
        prev_day = value.prev_day?.let(StockChartData.ADAPTER::redact),
        current_day = value.current_day?.let(StockChartData.ADAPTER::redact),
        dividend = value.dividend?.let(StockDividend.ADAPTER::redact),
        one_year = value.one_year?.let(StockChartData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed serialization version for Java serialization of the message.
    private const val serialVersionUID: Long = 0L
  }
}
