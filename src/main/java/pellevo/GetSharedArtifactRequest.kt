/*
 * Models a request holding one string, shared_artifact_id, as an immutable proto3 message, and
 * supplies the Wire ProtoAdapter that moves it to and from protobuf bytes. decode reads tags until
 * the reader signals the end and keeps tag 1. It hands every other field to the reader, so those
 * fields come back as unknownFields, and both encoders write those bytes back out. An empty id is
 * skipped on every encoding path and is also what decode falls back to, so an empty id and an
 * absent one look the same on the wire.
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

class GetSharedArtifactRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sharedArtifactId",
        schemaIndex = 0,
    )
    val shared_artifact_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetSharedArtifactRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Kotlin callers get modified instances through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        shared_artifact_id: String = this.shared_artifact_id,
        unknownFields: ByteString = this.unknownFields,
    ): GetSharedArtifactRequest = GetSharedArtifactRequest(shared_artifact_id, unknownFields)

    /**
     * unknownFields take part in equality, so two requests with the same id but different
     * unrecognized bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetSharedArtifactRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (shared_artifact_id != other.shared_artifact_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message, and 0 means not yet computed;
        // a hash that really comes out as 0 is recomputed on each call but stays correct.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + shared_artifact_id.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize escapes characters such as commas and braces, so an id containing them cannot
        // blur the separators joined below.
        result += """shared_artifact_id=${sanitize(shared_artifact_id)}"""
        return result.joinToString(
            prefix = "GetSharedArtifactRequest{",
            separator = ", ",
            postfix = "}",
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSharedArtifactRequest> = object : ProtoAdapter<GetSharedArtifactRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetSharedArtifactRequest::class,
            "type.googleapis.com/pellevo.GetSharedArtifactRequest",
            Syntax.PROTO_3,
            null,
            "chat.proto"
        ) {
            override fun encodedSize(`value`: GetSharedArtifactRequest): Int {
                var size = value.unknownFields.size
                // This must apply the same empty-string skip as both encode overloads, or the
                // length written ahead of this message would disagree with the bytes produced.
                if (value.shared_artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shared_artifact_id)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GetSharedArtifactRequest) {
                if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shared_artifact_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GetSharedArtifactRequest) {
                // The reverse writer fills its buffer from the end, so writing unknown fields
                // first and the id last yields the same byte order as the forward encoder.
                writer.writeBytes(value.unknownFields)
                if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shared_artifact_id)
            }

            override fun decode(reader: ProtoReader): GetSharedArtifactRequest {
                var shared_artifact_id: String = ""
                val beginMessage = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // -1 marks the end of the message
                    if (tag == -1) break
                    when (tag) {
                        // If tag 1 appears more than once, the last value wins.
                        1 -> shared_artifact_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
                return GetSharedArtifactRequest(
                    shared_artifact_id = shared_artifact_id,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields are dropped; the id is kept as is.
            override fun redact(`value`: GetSharedArtifactRequest) = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
