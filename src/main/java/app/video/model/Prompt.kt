/*
 * Serializable prompt text with rejected-query and altered flags, both false by default.
 */
package app.video.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.image.api.model.Prompt")
data class Prompt(
    val text: String,
    val isQueryRejected: Boolean = false,
    val altered: Boolean = false
)
