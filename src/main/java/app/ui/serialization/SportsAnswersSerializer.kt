/*
 * Holds an answer's plain text, which is empty when missing, and optional markdown.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.SportsAnswers")
data class SportsAnswers(
    val text: String = "",
    val markdown: String? = null
)
