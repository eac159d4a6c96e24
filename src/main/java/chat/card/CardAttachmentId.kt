/*
 * Wraps a card attachment's string id in a serializable inline value class.
 */
package chat.card

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CardAttachmentId(val id: String)
