/*
 * Team score for a serialized boxscore card; logoUrl defaults to null, so input may omit it.
 */
package chat.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.chat.GrokChatComponent.CardAttachment.SportsBoxscoreCard.TeamScore")
data class TeamScore(
    val name: String,
    val logoUrl: String? = null,
    val score: Int
)
