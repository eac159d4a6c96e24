/*
 * Holds a proto3 request made of a query string and three repeated fields, with the companion
 * ADAPTER that sizes, writes and reads it. Reading fills mutable lists tag by tag and passes them
 * to the constructor, which stores unmodifiable copies. Writing walks the same four tags, forward
 * or in reverse depending on the writer. Unknown tags ride along in unknownFields so they survive
 * a round trip, and equality, hashing, toString and copy cover every field plus those bytes.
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

class StreamSuggestionsRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val query: String = "",
    accepted_types: List<AcceptedSuggestionType> = emptyList(),
    conversation: List<SuggestionChatMessage> = emptyList(),
    conversation_history: List<ConversationHistorySummary> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StreamSuggestionsRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * The constructor takes the lists under the same names, and each property stores an
     * unmodifiable copy. Later changes to the caller's list therefore don't reach the message.
     */
    @field:WireField(tag = 2, adapter = "pellevo.AcceptedSuggestionType#ADAPTER", jsonName = "acceptedTypes", label = WireField.Label.REPEATED, schemaIndex = 1)
    val accepted_types: List<AcceptedSuggestionType> = immutableCopyOf("accepted_types", accepted_types)

    @field:WireField(tag = 3, adapter = "pellevo.SuggestionChatMessage#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 2)
    val conversation: List<SuggestionChatMessage> = immutableCopyOf("conversation", conversation)

    @field:WireField(tag = 4, adapter = "pellevo.ConversationHistorySummary#ADAPTER", jsonName = "conversationHistory", label = WireField.Label.REPEATED, schemaIndex = 3)
    val conversation_history: List<ConversationHistorySummary> = immutableCopyOf("conversation_history", conversation_history)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StreamSuggestionsRequest> = object : ProtoAdapter<StreamSuggestionsRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            StreamSuggestionsRequest::class,
            "type.googleapis.com/pellevo.StreamSuggestionsRequest",
            Syntax.PROTO_3,
            null,
            "suggestions.proto"
        ) {
            override fun encodedSize(value: StreamSuggestionsRequest): Int {
                var size = value.unknownFields.size
                if (value.query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.query)
                // Repeated fields have no presence check: an empty list adds 0 bytes, and each
                // element is counted with its own tag-2 key plus its encoding.
                size += AcceptedSuggestionType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.accepted_types)
                size += SuggestionChatMessage.ADAPTER.asRepeated().encodedSizeWithTag(3, value.conversation)
                return size + ConversationHistorySummary.ADAPTER.asRepeated().encodedSizeWithTag(4, value.conversation_history)
            }

            override fun encode(writer: ProtoWriter, value: StreamSuggestionsRequest) {
                // Fields go out in tag order 1 to 4, followed by the unknown bytes. Each list
                // element becomes its own tagged record.
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
                AcceptedSuggestionType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accepted_types)
                SuggestionChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.conversation)
                ConversationHistorySummary.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.conversation_history)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: StreamSuggestionsRequest) {
                // This mirrors the forward encode. The reverse writer fills from the end, so the
                // unknown bytes are written first and tag 1 last, giving the same final layout.
                writer.writeBytes(value.unknownFields)
                ConversationHistorySummary.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.conversation_history)
                SuggestionChatMessage.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.conversation)
                AcceptedSuggestionType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.accepted_types)
                if (value.query != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.query)
            }

            override fun decode(reader: ProtoReader): StreamSuggestionsRequest {
                var query = ""
                // The lists start empty, and each occurrence of tags 2 to 4 appends one element.
                // Element order follows wire order, even when entries are interleaved with other
                // tags.
                val acceptedTypes = mutableListOf<AcceptedSuggestionType>()
                val conversation = mutableListOf<SuggestionChatMessage>()
                val conversationHistory = mutableListOf<ConversationHistorySummary>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A repeated tag 1 overwrites the earlier query, so the last value wins.
                        1 -> query = ProtoAdapter.STRING.decode(reader)
                        2 -> acceptedTypes.add(AcceptedSuggestionType.ADAPTER.decode(reader))
                        3 -> conversation.add(SuggestionChatMessage.ADAPTER.decode(reader))
                        4 -> conversationHistory.add(ConversationHistorySummary.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StreamSuggestionsRequest(query, acceptedTypes, conversation, conversationHistory, reader.endMessageAndGetUnknownFields(token))
            }

            // Every list element is run through its own type's redact, so redaction rules of the
            // nested types apply. The query is kept, and the unknown bytes are dropped.
            override fun redact(value: StreamSuggestionsRequest) = value.copy(
                accepted_types = value.accepted_types.redactElements(AcceptedSuggestionType.ADAPTER),
                conversation = value.conversation.redactElements(SuggestionChatMessage.ADAPTER),
                conversation_history = value.conversation_history.redactElements(ConversationHistorySummary.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StreamSuggestionsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (query != other.query) return false
        // Lists compare element by element and in order, so the same elements in another order
        // make the requests unequal.
        if (accepted_types != other.accepted_types) return false
        if (conversation != other.conversation) return false
        return conversation_history == other.conversation_history
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // The hash folds fields in declaration order, multiplying by 37 at each step. For
            // example, hashes 1, 2, 3, 4, 5 give ((((1 * 37 + 2) * 37 + 3) * 37 + 4) * 37 + 5) =
            // 1979727. The result is cached unless it is 0.
            result = unknownFields.hashCode()
            result = result * 37 + query.hashCode()
            result = result * 37 + accepted_types.hashCode()
            result = result * 37 + conversation.hashCode()
            result = result * 37 + conversation_history.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString() = buildList {
        // The query is listed even when empty, while lists appear only when non-empty. A request
        // with query "hi" and nothing else prints StreamSuggestionsRequest{query=hi}.
        add("query=" + sanitize(query))
        if (accepted_types.isNotEmpty()) add("accepted_types=" + accepted_types)
        if (conversation.isNotEmpty()) add("conversation=" + conversation)
        if (conversation_history.isNotEmpty()) add("conversation_history=" + conversation_history)
    }.joinToString(", ", "StreamSuggestionsRequest{", "}")

    /**
     * Any argument left out keeps this message's value. New lists passed in go through the same
     * copying constructor.
     */
    fun copy(
        query: String = this.query,
        accepted_types: List<AcceptedSuggestionType> = this.accepted_types,
        conversation: List<SuggestionChatMessage> = this.conversation,
        conversation_history: List<ConversationHistorySummary> = this.conversation_history,
        unknownFields: ByteString = this.unknownFields
    ): StreamSuggestionsRequest = StreamSuggestionsRequest(query, accepted_types, conversation, conversation_history, unknownFields)
}
