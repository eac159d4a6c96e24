/*
 * Defines an immutable proto3 message that holds one response id string, with a companion ADAPTER
 * for sizing, writing and reading it. An empty id is treated as the default and is never written.
 * Any tags outside this schema are kept in unknownFields across a decode and re-encode. Equality,
 * hashing, toString and copy all build on the id and those bytes.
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

class StopInflightResponseRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "responseId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val response_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StopInflightResponseRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StopInflightResponseRequest> = object : ProtoAdapter<StopInflightResponseRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            StopInflightResponseRequest::class,
            "type.googleapis.com/pellevo.StopInflightResponseRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(value: StopInflightResponseRequest): Int {
                var size = value.unknownFields.size
                // With a response id of "r1", this adds 1 key byte + 1 length byte + 2 data bytes
                // = 4 bytes on top of the unknown bytes.
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StopInflightResponseRequest) {
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: StopInflightResponseRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
            }

            override fun decode(reader: ProtoReader): StopInflightResponseRequest {
                var responseId = ""
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // below; that call closes the nested read and returns the bytes skipped by
                // readUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> responseId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StopInflightResponseRequest(responseId, reader.endMessageAndGetUnknownFields(token))
            }

            // No field here is marked redacted, so redaction only drops the unknown bytes and
            // keeps the id as is.
            override fun redact(value: StopInflightResponseRequest) = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID = 0L
    }

    /**
     * Builders aren't available to Kotlin callers, who change values through copy instead. This
     * hidden override throws if it is reached.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopInflightResponseRequest) return false
        // Unknown bytes take part in equality, so two requests with the same id but different
        // unknown fields are unequal.
        return unknownFields == other.unknownFields && response_id == other.response_id
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // If, say, the unknown-field hash were 2 and the id hash 5, the result would be 2 * 37
            // + 5 = 79.
            result = unknownFields.hashCode() * 37 + response_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() = buildList {
        // sanitize is applied to the id so that the string value can't blur the braces-and-commas
        // layout of the printed form.
        add("response_id=" + sanitize(response_id))
    }.joinToString(", ", "StopInflightResponseRequest{", "}")

    fun copy(
        response_id: String = this.response_id,
        unknownFields: ByteString = this.unknownFields
    ): StopInflightResponseRequest = StopInflightResponseRequest(response_id, unknownFields)
}
