/*
 * Models a response pairing a string, parsed_artifact, with an optional nested Conversation, and
 * supplies the Wire ProtoAdapter that converts it to and from proto3 bytes. The nested message is
 * sized, encoded, decoded and redacted through Conversation.ADAPTER, so its behaviour flows into
 * this adapter. A null conversation means the field is absent: it is skipped on encode, hashes as
 * 0 and is left out of toString. An empty parsed_artifact is likewise skipped on the wire.
 * Unrecognized tags are kept as unknownFields and written back on encode.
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

class GetSharedArtifactResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "parsedArtifact",
        schemaIndex = 0,
    )
    val parsed_artifact: String = "",
    @field:WireField(
        tag = 2,
        adapter = "pellevo.Conversation#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val conversation: Conversation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSharedArtifactResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; use copy to derive a changed response.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        parsed_artifact: String = this.parsed_artifact,
        conversation: Conversation? = this.conversation,
        unknownFields: ByteString = this.unknownFields,
    ): GetSharedArtifactResponse = GetSharedArtifactResponse(parsed_artifact, conversation, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSharedArtifactResponse) return false
        // Equality also compares unknownFields and delegates the nested comparison to
        // Conversation.equals.
        if (unknownFields != other.unknownFields) return false
        if (parsed_artifact != other.parsed_artifact) return false
        if (conversation != other.conversation) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + parsed_artifact.hashCode()
            // A null conversation contributes 0, so in that case the hash is the unknownFields
            // hash times 1369 plus the parsed_artifact hash times 37, with Int overflow wrapping.
            result = result * 37 + (conversation?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """parsed_artifact=${sanitize(parsed_artifact)}"""
        // Unlike parsed_artifact, the nested message is printed unescaped through its own toString
        // and is omitted entirely when null.
        if (conversation != null) result += """conversation=$conversation"""
        return result.joinToString(
            prefix = "GetSharedArtifactResponse{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSharedArtifactResponse> = object : ProtoAdapter<GetSharedArtifactResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            GetSharedArtifactResponse::class,
            "type.googleapis.com/pellevo.GetSharedArtifactResponse",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(`value`: GetSharedArtifactResponse): Int {
                var size = value.unknownFields.size
                if (value.parsed_artifact != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.parsed_artifact)
                // encodedSizeWithTag counts the tag, the length prefix and the nested message's
                // own encoded size, and it must match what both encode paths emit.
                if (value.conversation != null) size += Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetSharedArtifactResponse) {
                if (value.parsed_artifact != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parsed_artifact)
                if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetSharedArtifactResponse) {
                // Reverse writing fills the buffer backwards, so writing unknown fields, then tag
                // 2, then tag 1 leaves them in the same order the forward encoder writes.
                writer.writeBytes(value.unknownFields)
                if (value.conversation != null) Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
                if (value.parsed_artifact != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.parsed_artifact)
            }

            override fun decode(reader: ProtoReader): GetSharedArtifactResponse {
                var parsed_artifact: String = ""
                var conversation: Conversation? = null
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        1 -> parsed_artifact = ProtoAdapter.STRING.decode(reader)
                        // A repeated tag 2 replaces the earlier Conversation rather than merging
                        // with it.
                        2 -> conversation = Conversation.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return GetSharedArtifactResponse(
                    parsed_artifact = parsed_artifact,
                    conversation = conversation,
                    unknownFields = unknownFields
                )
            }

            override fun redact(`value`: GetSharedArtifactResponse) = value.copy(
                conversation = value.conversation?.let(Conversation.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
