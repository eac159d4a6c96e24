/*
 * Represents one chunk of a streamed reply that carries at most one of three payloads (an
 * AddResponseResponse, a Conversation or a GenerateTitleResponse) as a proto3 oneof, and encodes
 * and decodes it through ADAPTER. The constructor rejects more than one payload, and copy and
 * decode both go through it, so every instance keeps that rule. Each payload is written by its own
 * type's adapter as a nested field. Bytes under unrecognized tags survive a round trip in
 * unknownFields.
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
import com.squareup.wire.internal.countNonNull
import okio.ByteString

class CreateConversationAndRespondResponseChunk(
  @field:WireField(
    tag = 1,
    adapter = "pellevo.AddResponseResponse#ADAPTER",
    oneofName = "opt",
    schemaIndex = 0,
  )
  val response: AddResponseResponse? = null,
  @field:WireField(
    tag = 2,
    adapter = "pellevo.Conversation#ADAPTER",
    oneofName = "opt",
    schemaIndex = 1,
  )
  val conversation: Conversation? = null,
  @field:WireField(
    tag = 3,
    adapter = "pellevo.GenerateTitleResponse#ADAPTER",
    oneofName = "opt",
    schemaIndex = 2,
  )
  val title: GenerateTitleResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateConversationAndRespondResponseChunk, Nothing>(ADAPTER, unknownFields) {
  init {
    // An instance with all three payloads null is allowed and encodes as only its unknown bytes.
    // Setting two or more throws IllegalArgumentException.
    require(countNonNull(response, conversation, title) <= 1) {
      "At most one of response, conversation, title may be non-null"
    }
  }

  /**
   * Always throws; when using copy instead, setting a second payload without nulling the first
   * fails the init check.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    response: AddResponseResponse? = this.response,
    conversation: Conversation? = this.conversation,
    title: GenerateTitleResponse? = this.title,
    unknownFields: ByteString = this.unknownFields,
  ): CreateConversationAndRespondResponseChunk =
      CreateConversationAndRespondResponseChunk(response, conversation, title, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateConversationAndRespondResponseChunk) return false
    // Unknown bytes take part in equality, so chunks with identical payloads but different extra
    // fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (response != other.response) return false
    if (conversation != other.conversation) return false
    if (title != other.title) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, with zero meaning not yet computed. A null payload
    // contributes 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (response?.hashCode() ?: 0)
      result = result * 37 + (conversation?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the payload that is set is listed and unknownFields is never printed, so an empty chunk
    // prints as CreateConversationAndRespondResponseChunk{}.
    if (response != null) result += """response=$response"""
    if (conversation != null) result += """conversation=$conversation"""
    if (title != null) result += """title=$title"""
    return result.joinToString(prefix = "CreateConversationAndRespondResponseChunk{", separator =
        ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateConversationAndRespondResponseChunk> = object :
        ProtoAdapter<CreateConversationAndRespondResponseChunk>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateConversationAndRespondResponseChunk::class, 
      "type.googleapis.com/pellevo.CreateConversationAndRespondResponseChunk", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: CreateConversationAndRespondResponseChunk): Int {
        var size = value.unknownFields.size
        // No null checks are needed: the sized-with-tag call returns 0 for a null value, just as
        // encodeWithTag writes nothing for one, so only the set payload adds to the size.
        size += AddResponseResponse.ADAPTER.encodedSizeWithTag(1, value.response)
        size += Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
        size += GenerateTitleResponse.ADAPTER.encodedSizeWithTag(3, value.title)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CreateConversationAndRespondResponseChunk) {
        AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
        Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
        GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 3, value.title)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          `value`: CreateConversationAndRespondResponseChunk) {
        writer.writeBytes(value.unknownFields)
        // Tags go from highest to lowest because the reverse writer prepends, which leaves tag 1
        // first in the final bytes.
        GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 3, value.title)
        Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
        AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
      }

      override fun decode(reader: ProtoReader): CreateConversationAndRespondResponseChunk {
        var response: AddResponseResponse? = null
        var conversation: Conversation? = null
        var title: GenerateTitleResponse? = null
        // Each tag fills its own variable, so input holding two different payload tags leaves both
        // non-null and the constructor below throws. A repeated identical tag overwrites the
        // variable, and the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response = AddResponseResponse.ADAPTER.decode(reader)
            2 -> conversation = Conversation.ADAPTER.decode(reader)
            3 -> title = GenerateTitleResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateConversationAndRespondResponseChunk(
          response = response,
          conversation = conversation,
          title = title,
          unknownFields = unknownFields
        )
      }

      // Redaction descends into whichever payload is set, applying that type's own redact, and
      // drops this message's unknown bytes.
      override fun redact(`value`: CreateConversationAndRespondResponseChunk):
          CreateConversationAndRespondResponseChunk = value.copy(
        response = value.response?.let(AddResponseResponse.ADAPTER::redact),
        conversation = value.conversation?.let(Conversation.ADAPTER::redact),
        title = value.title?.let(GenerateTitleResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
