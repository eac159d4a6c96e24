/*
 * Carries one game's date and both teams, with optional status and summary text.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed here rather than taken from the Kotlin class's package and name.
 */
@Serializable
@SerialName("ai.x.grok.conversation.adapter.BoxscoreItem")
data class BoxscoreItem(
    val date: String,
    val status: String? = null,
    val homeTeam: BoxscoreTeam,
    val awayTeam: BoxscoreTeam,
    val summary: String? = null
)
