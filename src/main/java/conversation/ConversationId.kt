package conversation

import kotlinx.serialization.Serializable

/**
 * A conversation's id on the server, kept as its bare string.
 */
@Serializable
@JvmInline
value class ConversationId(val value: String)
