/*
 * Gathers one team's bio, standings, schedule, scores and stats; missing score and stat lists
 * decode as empty, and a missing schedule2 decodes as null.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.TeamDetails")
internal data class TeamDetails(
    val bio: TeamBio,
    val standings: TeamStandings,
    val scores: List<BoxscoreItem> = emptyList(),
    val schedule: TeamStandings,
    val stats: List<TeamInfo> = emptyList(),
    val schedule2: Schedule2Raw? = null
)
