/*
 * A serializable sports box score card with home and away team scores.
 */
package chat.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets its JSON class discriminator, and nullable fields default to null so they may be
 * missing.
 */
@Serializable
@SerialName("SportsBoxscoreCard")
data class SportsBoxscoreCard(
  override val id: CardAttachmentId,
  override val type: String = "sports_card",
  val sport: String,
  val date: String,
  val status: String? = null,
  val home: TeamScore,
  val away: TeamScore,
  val primaryColorHex: String? = null,
  val secondaryColorHex: String? = null,
  val summaryMarkdown: String? = null,
): CardAttachment.SportsCardAttachment
