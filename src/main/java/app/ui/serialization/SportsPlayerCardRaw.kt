/*
 * Serializable sports player card in which variant and answer may be absent and default to null,
 * while sport and visuals are required.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.SportsPlayerCardRaw")
data class SportsPlayerCardRaw(
    val id: String,
    val cardType: String,
    val variant: String? = null,
    val sport: String,
    val answer: SportsAnswers? = null,
    val visuals: SportsVisuals
)
