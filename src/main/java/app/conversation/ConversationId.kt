package app.conversation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** Id of a conversation; written as the bare string. */
@Serializable
@JvmInline
value class ConversationId(val value: String)

object ConversationIdSerializer : KSerializer<ConversationId> by ConversationId.serializer()
