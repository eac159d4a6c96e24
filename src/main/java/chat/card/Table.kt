/*
 * A serializable pair of a scope string and table markdown, with an explicitly fixed serial name.
 */
package chat.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsPlayerCard.Table")
data class Table(
    val scope: String,
    val tableMarkdown: String,
)
