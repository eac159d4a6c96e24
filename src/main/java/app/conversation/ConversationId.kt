package app.conversation

import kotlinx.serialization.KSerializer

/** Id of a conversation; one class with conversation.ConversationId (written as the bare string). */
typealias ConversationId = conversation.ConversationId

object ConversationIdSerializer : KSerializer<ConversationId> by ConversationId.serializer()
