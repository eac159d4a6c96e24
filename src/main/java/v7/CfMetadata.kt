/*
 * Every byte of a decoded message is kept as unknown fields, so equality, hashing, encoded size
 * and both encode paths depend only on those raw bytes.
 */
package v7

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The request metadata a session carries. None of its fields is read here, so they are all kept as
 * unknown fields and written back as they came.
 */
class CfMetadata(unknownFields: ByteString = ByteString.EMPTY) : Message<CfMetadata, Nothing>(ADAPTER, unknownFields) {
    /**
     * Instances come only from the constructor or ADAPTER.decode, since this always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    override fun equals(other: Any?): Boolean = other === this || (other is CfMetadata && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CfMetadata{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CfMetadata> = object : ProtoAdapter<CfMetadata>(
            FieldEncoding.LENGTH_DELIMITED, CfMetadata::class, "type.googleapis.com/CfMetadata", Syntax.PROTO_3, null, null,
        ) {
            override fun encode(writer: ProtoWriter, value: CfMetadata) = writer.writeBytes(value.unknownFields)

            override fun encode(writer: ReverseProtoWriter, value: CfMetadata) = writer.writeBytes(value.unknownFields)

            // forEachTag reads every tag as an unknown field and returns the collected bytes,
            // which become the new message's unknownFields.
            override fun decode(reader: ProtoReader): CfMetadata = CfMetadata(reader.forEachTag { reader.readUnknownField(it) })

            // This is the raw byte count, since both encode overrides write the stored bytes with
            // no tag or length of their own.
            override fun encodedSize(value: CfMetadata): Int = value.unknownFields.size

            // Redaction drops all unknown fields, which leaves an empty message.
            override fun redact(value: CfMetadata): CfMetadata = CfMetadata()
        }
    }
}
