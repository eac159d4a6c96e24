/*
 * Defines an immutable proto3 message that carries a single conversation id string, plus the
 * companion ADAPTER that sizes, writes and reads it. The Message base class receives that adapter
 * in the constructor, so all serialization goes through it. Bytes under tags this schema doesn't
 * know are kept in unknownFields and written back out, so a decode-then-encode round trip keeps
 * them. Equality, hashing and copy cover both the id and those bytes.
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

class StopConversationInflightResponsesRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "conversationId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val conversation_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StopConversationInflightResponsesRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StopConversationInflightResponsesRequest> = object : ProtoAdapter<StopConversationInflightResponsesRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            StopConversationInflightResponsesRequest::class,
            "type.googleapis.com/pellevo.StopConversationInflightResponsesRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            // Counts only what encode will write: the unknown bytes plus, for a non-empty id, one
            // key byte, a length varint and the UTF-8 bytes. For example, "abc" adds 1 + 1 + 3 = 5
            // bytes, while "" adds nothing.
            override fun encodedSize(value: StopConversationInflightResponsesRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StopConversationInflightResponsesRequest) {
                // An empty id is the proto3 default and is left off the wire. Decode restores it
                // as "", so an empty id and an absent one read back the same.
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run opposite to the
            // forward encode to give the same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: StopConversationInflightResponsesRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): StopConversationInflightResponsesRequest {
                var conversationId = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 when this message's bytes run out. If tag 1 appears more
                    // than once, the last value wins, and any other tag is stashed as an unknown
                    // field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> conversationId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StopConversationInflightResponsesRequest(conversationId, reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: StopConversationInflightResponsesRequest) = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID = 0L
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopConversationInflightResponsesRequest) return false
        return unknownFields == other.unknownFields && conversation_id == other.conversation_id
    }

    override fun hashCode(): Int {
        // The hashCode field is a cache held by the Message base, and 0 means not yet computed. A
        // value that truly hashes to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + conversation_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() = buildList {
        add("conversation_id=" + sanitize(conversation_id))
    }.joinToString(", ", "StopConversationInflightResponsesRequest{", "}")

    fun copy(
        conversation_id: String = this.conversation_id,
        unknownFields: ByteString = this.unknownFields
    ): StopConversationInflightResponsesRequest = StopConversationInflightResponsesRequest(conversation_id, unknownFields)
}
