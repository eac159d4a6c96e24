/*
 * Chart card attachment holding a config string; type defaults to "chart_card" and isLoading to
 * false.
 */
package chat.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.chat.GrokChatComponent.CardAttachment.ChartCard")
internal data class ChartCard(
    override val id: CardAttachmentId,
    val type: String = "chart_card",
    val config: String,
    val isLoading: Boolean = false,
) : CardAttachment
