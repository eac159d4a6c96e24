/*
 * Wraps an optional GetStockMiniSummaryResponse as the single field of a proto3 message and
 * serializes it through the companion ADAPTER. That adapter hands the nested value to
 * GetStockMiniSummaryResponse.ADAPTER for sizing, encoding, decoding and redaction. The field is
 * written only when it is non-null. Unrecognized tags are kept in unknownFields, so they survive
 * copy, equality and re-encoding.
 */
package pellevo

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField

/**
 * The schema calls this field data, as declaredName shows, while the Kotlin property is named
 * data_.
 */
public class StockSuggestion(
    @field:WireField(
        tag = 1,
        adapter = "pellevo.GetStockMiniSummaryResponse#ADAPTER",
        declaredName = "data",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val data_: GetStockMiniSummaryResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StockSuggestion, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin callers and throws AssertionError if reached; new values come from the
     * constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    public fun copy(data_: GetStockMiniSummaryResponse? = this.data_, unknownFields: ByteString =
            this.unknownFields): StockSuggestion = StockSuggestion(data_, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StockSuggestion) return false
        // Unknown bytes count toward equality, and data_ is compared using the nested message's
        // own equals.
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, like StockOverview's. A null data_ contributes
     * 0, so an instance with no data and no unknown bytes hashes to the hash of ByteString.EMPTY.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * data_ is printed through its own toString without sanitize. When data_ is null, the result
     * has no entries between the braces.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        data_?.let { result += """data_=$it""" }
        return result.joinToString(prefix = "StockSuggestion{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<StockSuggestion> = object :
                ProtoAdapter<StockSuggestion>(
            FieldEncoding.LENGTH_DELIMITED, 
            StockSuggestion::class, 
            "type.googleapis.com/pellevo.StockSuggestion", 
            PROTO_3, 
            null, 
            "suggestions.proto"
        ) {
            override fun encodedSize(`value`: StockSuggestion): Int {
                var size = value.unknownFields.size
                // A nested message is length-delimited, so its size is one key byte, then the
                // nested message's length as a varint, then its encoded bytes.
                if (value.data_ != null) size += GetStockMiniSummaryResponse.ADAPTER.encodedSizeWithTag(1, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: StockSuggestion) {
                if (value.data_ != null) GetStockMiniSummaryResponse.ADAPTER.encodeWithTag(writer, 1, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first so that the back-to-front writer places them after
            // tag 1, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: StockSuggestion) {
                writer.writeBytes(value.unknownFields)
                if (value.data_ != null) GetStockMiniSummaryResponse.ADAPTER.encodeWithTag(writer, 1, value.data_)
            }

            override fun decode(reader: ProtoReader): StockSuggestion {
                var data_: GetStockMiniSummaryResponse? = null
                // If tag 1 appears more than once, the later decoded value replaces the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_ = GetStockMiniSummaryResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StockSuggestion(
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested message with its own adapter and drops this message's unknown
            // bytes. A null data_ stays null.
            override fun redact(`value`: StockSuggestion): StockSuggestion = value.copy(
                data_ = value.data_?.let(GetStockMiniSummaryResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
