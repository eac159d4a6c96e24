package app.chat2

import chat.card.ChatMessage
import pellevo.InflightResponse

/** A loaded conversation (ConversationLoadPipeline): its turns, and the answers still in flight. */
data class ListResponsesResult(
    val items: List<ChatMessage>,
    val inflightResponses: List<InflightResponse>,
) {
    /** The turns under the name the reload reads. */
    val messages: List<ChatMessage> get() = items

    /** The answers in flight under the name the reload reads. */
    val inFlight: List<InflightResponse> get() = inflightResponses
}
