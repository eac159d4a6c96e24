package conversation

/** A message of the chat, as the conversation's message actions take it (ReferenceDispatcher kinds 16 and 17). */
typealias ChatMessage = chat.card.ChatMessage

/** What the conversation's rows report: an action on one of its messages. */
interface ConversationViewModel {
    fun onMessageAction(message: ChatMessage)
}
