/*
 * Names a team and its logo; score and url are optional and default to null.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.TeamInfo")
data class TeamInfo(
    val name: String,
    val logo: String,
    val score: Int? = null,
    val url: String? = null
)
