/*
 * Defines the protobuf response message that holds one ticker string and three maps from string
 * keys to FinancialReport, along with the ProtoAdapter that reads and writes it in proto3 wire
 * format. The constructor takes plain maps and stores them through immutableCopyOf, and copy
 * routes back through that same constructor. The companion ADAPTER sizes, encodes, decodes and
 * redacts instances. It delegates each map field to its own lazily built map adapter over
 * FinancialReport.ADAPTER. Tags the adapter does not recognise are kept as raw bytes in
 * unknownFields and written back out after the known fields.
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
 * The ticker field uses OMIT_IDENTITY, so an empty string is never put on the wire, and a decoded
 * message with no tag 1 gets "" back.
 */
class GetStockFinancialsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val ticker: String = "",
    balance_sheets: Map<String, FinancialReport> = emptyMap(),
    income_statements: Map<String, FinancialReport> = emptyMap(),
    cash_flows: Map<String, FinancialReport> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetStockFinancialsResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "pellevo.FinancialReport#ADAPTER",
        jsonName = "balanceSheets",
        schemaIndex = 1,
    )
    /**
     * The constructor's map argument is passed through immutableCopyOf together with its field
     * name, and the other two map fields follow the same pattern.
     */
    val balance_sheets: Map<String, FinancialReport> = immutableCopyOf("balance_sheets", balance_sheets)

    @field:WireField(
        tag = 3,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "pellevo.FinancialReport#ADAPTER",
        jsonName = "incomeStatements",
        schemaIndex = 2,
    )
    val income_statements: Map<String, FinancialReport> = immutableCopyOf("income_statements", income_statements)

    @field:WireField(
        tag = 4,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "pellevo.FinancialReport#ADAPTER",
        jsonName = "cashFlows",
        schemaIndex = 3,
    )
    val cash_flows: Map<String, FinancialReport> = immutableCopyOf("cash_flows", cash_flows)

    /**
     * Always throws AssertionError; callers change a value with copy instead.
     */
    @Deprecated(message = "Builders are not available in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Builds a fresh instance through the primary constructor, so any replacement maps pass
     * through immutableCopyOf again.
     */
    fun copy(
        ticker: String = this.ticker,
        balance_sheets: Map<String, FinancialReport> = this.balance_sheets,
        income_statements: Map<String, FinancialReport> = this.income_statements,
        cash_flows: Map<String, FinancialReport> = this.cash_flows,
        unknownFields: ByteString = this.unknownFields,
    ): GetStockFinancialsResponse = GetStockFinancialsResponse(ticker, balance_sheets, income_statements,
        cash_flows, unknownFields)

    /**
     * Compares unknownFields first and then every declared field; map equality follows Map.equals,
     * so entry order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetStockFinancialsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (ticker != other.ticker) return false
        if (balance_sheets != other.balance_sheets) return false
        if (income_statements != other.income_statements) return false
        if (cash_flows != other.cash_flows) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, and 0 means "not yet computed". A
     * message whose hash really comes out as 0 is rehashed on every call. Each step multiplies by
     * 37 and adds the next field's hash, starting from the unknownFields hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + ticker.hashCode()
            result = result * 37 + balance_sheets.hashCode()
            result = result * 37 + income_statements.hashCode()
            result = result * 37 + cash_flows.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The ticker is always printed, even when it is empty, and passed through sanitize. Empty maps
     * are left out entirely, so a message with only a ticker "X" prints as
     * GetStockFinancialsResponse{ticker=X}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """ticker=${sanitize(ticker)}"""
        if (balance_sheets.isNotEmpty()) result += """balance_sheets=$balance_sheets"""
        if (income_statements.isNotEmpty()) result += """income_statements=$income_statements"""
        if (cash_flows.isNotEmpty()) result += """cash_flows=$cash_flows"""
        return result.joinToString(prefix = "GetStockFinancialsResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetStockFinancialsResponse> = object :
            ProtoAdapter<GetStockFinancialsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetStockFinancialsResponse::class, 
            "type.googleapis.com/pellevo.GetStockFinancialsResponse", 
            Syntax.PROTO_3, 
            null, 
            "finance.proto"
        ) {
            // Each map adapter is created on first use, so FinancialReport.ADAPTER is not touched
            // while this adapter object is being constructed; all three wrap STRING keys and
            // FinancialReport values.
            private val balance_sheetsAdapter: ProtoAdapter<Map<String, FinancialReport>> by
                    lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, FinancialReport.ADAPTER)
            }

            private val income_statementsAdapter: ProtoAdapter<Map<String, FinancialReport>> by
                    lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, FinancialReport.ADAPTER)
            }

            private val cash_flowsAdapter: ProtoAdapter<Map<String, FinancialReport>> by
                    lazy {
                ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, FinancialReport.ADAPTER)
            }

            // Must agree byte for byte with both encode methods: the ticker counts only when it is
            // non-empty, and each map adds the sized entries under its tag, so an empty map adds
            // nothing.
            override fun encodedSize(`value`: GetStockFinancialsResponse): Int {
                var size = value.unknownFields.size
                if (value.ticker != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ticker)
                size += balance_sheetsAdapter.encodedSizeWithTag(2, value.balance_sheets)
                size += income_statementsAdapter.encodedSizeWithTag(3, value.income_statements)
                size += cash_flowsAdapter.encodedSizeWithTag(4, value.cash_flows)
                return size
            }

            // Writes fields in tag order 1 through 4, then appends the preserved unknown bytes at
            // the end.
            override fun encode(writer: ProtoWriter, `value`: GetStockFinancialsResponse) {
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.ticker)
                balance_sheetsAdapter.encodeWithTag(writer, 2, value.balance_sheets)
                income_statementsAdapter.encodeWithTag(writer, 3, value.income_statements)
                cash_flowsAdapter.encodeWithTag(writer, 4, value.cash_flows)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the end, so the steps are mirrored:
            // unknown bytes first, tag 1 last. This yields the same byte sequence as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GetStockFinancialsResponse) {
                writer.writeBytes(value.unknownFields)
                cash_flowsAdapter.encodeWithTag(writer, 4, value.cash_flows)
                income_statementsAdapter.encodeWithTag(writer, 3, value.income_statements)
                balance_sheetsAdapter.encodeWithTag(writer, 2, value.balance_sheets)
                if (value.ticker != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.ticker)
            }

            // Fields start at their proto3 defaults. A repeated tag 1 keeps the last value read,
            // and map entries are merged with putAll, so a later entry with the same key replaces
            // an earlier one. Unrecognised tags are skipped by readUnknownField and returned by
            // forEachTag as the unknownFields bytes.
            override fun decode(reader: ProtoReader): GetStockFinancialsResponse {
                var ticker: String = ""
                val balance_sheets = mutableMapOf<String, FinancialReport>()
                val income_statements = mutableMapOf<String, FinancialReport>()
                val cash_flows = mutableMapOf<String, FinancialReport>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ticker = ProtoAdapter.STRING.decode(reader)
                        2 -> balance_sheets.putAll(balance_sheetsAdapter.decode(reader))
                        3 -> income_statements.putAll(income_statementsAdapter.decode(reader))
                        4 -> cash_flows.putAll(cash_flowsAdapter.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetStockFinancialsResponse(
                    ticker = ticker,
                    balance_sheets = balance_sheets,
                    income_statements = income_statements,
                    cash_flows = cash_flows,
                    unknownFields = unknownFields
                )
            }

            // The ticker is kept unchanged, each FinancialReport value is redacted through its own
            // adapter, and unknownFields are dropped because their contents cannot be inspected.
            override fun redact(`value`: GetStockFinancialsResponse): GetStockFinancialsResponse =
                value.copy(
                balance_sheets = value.balance_sheets.redactElements(FinancialReport.ADAPTER),
                income_statements = value.income_statements.redactElements(FinancialReport.ADAPTER),
                cash_flows = value.cash_flows.redactElements(FinancialReport.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version, so Java serialization does not derive one from the class
         * shape.
         */
        private const val serialVersionUID: Long = 0L
    }
}
