/*
 * Holds one stock's overview record as an immutable protobuf message and converts it to and from
 * wire bytes through the companion ADAPTER. The annotations on the constructor parameters record
 * each field's tag, adapter and JSON name for library code that reads them. The adapter's
 * encodedSize, encode and decode methods handle each field directly in tag order. The ticker and
 * name fields are plain proto3 strings and are not written when empty; the other eight fields are
 * nullable and are written whenever they are non-null, even when empty or zero. Bytes for tags
 * this class does not know are kept in unknownFields, carried through copy, equality and
 * re-encoding, and dropped only by redact.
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
 * Every parameter has a default that means "absent", so StockOverview() is a valid empty message.
 * The JSON names in the annotations are camelCase, while the Kotlin properties keep their
 * underscores.
 */
class StockOverview(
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
    val name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "iconUrl",
        schemaIndex = 2,
    )
    val icon_url: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "logoUrl",
        schemaIndex = 3,
    )
    val logo_url: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 4,
    )
    val exchange: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
    )
    val currency: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
    )
    val market: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "weightedSharesOutstanding",
        schemaIndex = 7,
    )
    val weighted_shares_outstanding: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "shareClassSharesOutstanding",
        schemaIndex = 8,
    )
    val share_class_shares_outstanding: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "tickerType",
        schemaIndex = 9,
    )
    val ticker_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StockOverview, Nothing>(ADAPTER, unknownFields) {
    // No builder is offered. The method is hidden from Kotlin callers and throws AssertionError if
    // it is reached, so new values are made with the constructor or with copy.
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Returns a new instance with only the named arguments replaced. By default unknownFields is
    // carried over, so the copy re-encodes the same unrecognized bytes as the original.
    public fun copy(
        ticker: String = this.ticker,
        name: String = this.name,
        icon_url: String? = this.icon_url,
        logo_url: String? = this.logo_url,
        exchange: String? = this.exchange,
        currency: String? = this.currency,
        market: String? = this.market,
        weighted_shares_outstanding: Long? = this.weighted_shares_outstanding,
        share_class_shares_outstanding: Long? = this.share_class_shares_outstanding,
        ticker_type: String? = this.ticker_type,
        unknownFields: ByteString = this.unknownFields,
    ): StockOverview = StockOverview(ticker, name, icon_url, logo_url, exchange, currency, market,
            weighted_shares_outstanding, share_class_shares_outstanding, ticker_type, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StockOverview) return false
        // Unknown bytes take part in equality, so two overviews with identical known fields but
        // different unrecognized tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (ticker != other.ticker) return false
        if (name != other.name) return false
        if (icon_url != other.icon_url) return false
        if (logo_url != other.logo_url) return false
        if (exchange != other.exchange) return false
        if (currency != other.currency) return false
        if (market != other.market) return false
        if (weighted_shares_outstanding != other.weighted_shares_outstanding) return false
        if (share_class_shares_outstanding != other.share_class_shares_outstanding) return false
        if (ticker_type != other.ticker_type) return false
        return true
    }

    // The hash is cached in the Message base-class field, where zero means not yet computed. A
    // value whose hash really is zero is therefore recomputed on every call. The cache stays valid
    // because every property is a val.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Fields are folded in declaration order as result * 37 plus the field's hash, with 0
            // for null. Any field added to equals needs a matching step here.
            result = result * 37 + ticker.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + (icon_url?.hashCode() ?: 0)
            result = result * 37 + (logo_url?.hashCode() ?: 0)
            result = result * 37 + (exchange?.hashCode() ?: 0)
            result = result * 37 + (currency?.hashCode() ?: 0)
            result = result * 37 + (market?.hashCode() ?: 0)
            result = result * 37 + (weighted_shares_outstanding?.hashCode() ?: 0)
            result = result * 37 + (share_class_shares_outstanding?.hashCode() ?: 0)
            result = result * 37 + (ticker_type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // The ticker and name entries always appear, while nullable fields appear only when set.
    // Strings pass through sanitize, and the two counts are printed as plain numbers. For example,
    // an overview with ticker X and name Y and nothing else prints StockOverview{ticker=X,
    // name=Y}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ticker=${sanitize(ticker)}"""
        result += """name=${sanitize(name)}"""
        icon_url?.let { result += """icon_url=${sanitize(it)}""" }
        logo_url?.let { result += """logo_url=${sanitize(it)}""" }
        exchange?.let { result += """exchange=${sanitize(it)}""" }
        currency?.let { result += """currency=${sanitize(it)}""" }
        market?.let { result += """market=${sanitize(it)}""" }
        weighted_shares_outstanding?.let { result += """weighted_shares_outstanding=$it""" }
        share_class_shares_outstanding?.let { result += """share_class_shares_outstanding=$it""" }
        ticker_type?.let { result += """ticker_type=${sanitize(it)}""" }
        return result.joinToString(prefix = "StockOverview{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The adapter is length-delimited and registered under the type URL for
         * pellevo.StockOverview from finance.proto, with proto3 syntax. Every instance passes it
         * to the Message constructor.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<StockOverview> = object :
                ProtoAdapter<StockOverview>(
            FieldEncoding.LENGTH_DELIMITED, 
            StockOverview::class, 
            "type.googleapis.com/pellevo.StockOverview", 
            PROTO_3, 
            null, 
            "finance.proto"
        ) {
            // This must count exactly what encode writes: the unknown bytes plus each present
            // field's key, length and payload. For example, ticker AAPL alone adds 1 key byte, 1
            // length byte and 4 bytes, for 6. A weighted_shares_outstanding of 300 adds 1 key byte
            // and a 2-byte varint, for 3. Null fields add 0.
            override fun encodedSize(`value`: StockOverview): Int {
                var size = value.unknownFields.size
                // These empty-string checks mirror the ones in both encoders, so an empty ticker
                // or name adds nothing to the size and the computed size stays equal to the bytes
                // written.
                if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.icon_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.logo_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.exchange)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.currency)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.market)
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.weighted_shares_outstanding)
                size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.share_class_shares_outstanding)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ticker_type)
                return size
            }

            // Writes the known fields in ascending tag order and appends the unknown bytes last. A
            // null field is skipped by encodeWithTag, while an empty but non-null string is still
            // written with a zero length.
            override fun encode(writer: ProtoWriter, `value`: StockOverview) {
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.logo_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exchange)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.currency)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.market)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.weighted_shares_outstanding)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.share_class_shares_outstanding)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ticker_type)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front, so the steps run in the opposite
            // order to the forward encode. Unknown bytes are written first here so that they end
            // up last, and both encoders yield the same byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: StockOverview) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ticker_type)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.share_class_shares_outstanding)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.weighted_shares_outstanding)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.market)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.currency)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.exchange)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.logo_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.icon_url)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ticker)
            }

            // Starts from the same defaults as the constructor, so any tag absent from the input
            // leaves ticker and name empty and the other fields null.
            override fun decode(reader: ProtoReader): StockOverview {
                var ticker: String = ""
                var name: String = ""
                var icon_url: String? = null
                var logo_url: String? = null
                var exchange: String? = null
                var currency: String? = null
                var market: String? = null
                var weighted_shares_outstanding: Long? = null
                var share_class_shares_outstanding: Long? = null
                var ticker_type: String? = null
                // forEachTag runs the block once for each field read and returns the bytes
                // gathered by readUnknownField. If a tag appears twice, the later value overwrites
                // the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ticker = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> icon_url = ProtoAdapter.STRING.decode(reader)
                        4 -> logo_url = ProtoAdapter.STRING.decode(reader)
                        5 -> exchange = ProtoAdapter.STRING.decode(reader)
                        6 -> currency = ProtoAdapter.STRING.decode(reader)
                        7 -> market = ProtoAdapter.STRING.decode(reader)
                        // INT64 reads a varint as a signed 64-bit value, so a negative count
                        // occupies ten bytes on the wire.
                        8 -> weighted_shares_outstanding = ProtoAdapter.INT64.decode(reader)
                        9 -> share_class_shares_outstanding = ProtoAdapter.INT64.decode(reader)
                        10 -> ticker_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StockOverview(
                    ticker = ticker,
                    name = name,
                    icon_url = icon_url,
                    logo_url = logo_url,
                    exchange = exchange,
                    currency = currency,
                    market = market,
                    weighted_shares_outstanding = weighted_shares_outstanding,
                    share_class_shares_outstanding = share_class_shares_outstanding,
                    ticker_type = ticker_type,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so redaction only strips unknownFields and leaves
            // every known value unchanged.
            override fun redact(`value`: StockOverview): StockOverview = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
