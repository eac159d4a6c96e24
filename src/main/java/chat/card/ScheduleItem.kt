package chat.card

import kotlinx.serialization.Serializable

/**
 * Date and both teams are required; the rest default to null.
 */
@Serializable
public data class Item(
    val date: String,
    val time: String? = null,
    val status: String? = null,
    val home: SportsScheduleCard.Team,
    val away: SportsScheduleCard.Team,
    val url: String? = null,
)
