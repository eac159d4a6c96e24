/*
 * Serializable citation attachment holding an id, a type tag and an optional url.
 */
package chat.card

import kotlinx.serialization.Serializable

@Serializable
data class CitationCard(
    override val id: CardAttachmentId,
    val type: String = "citation_card",
    val url: String?,
) : CardAttachment
