package chat.card

import kotlinx.serialization.Serializable

/**
 * A card attached to an answer (chart, citation, image generation, weather, finance, sports).
 * Every card is known by its [id].
 */
sealed interface CardAttachment {
    val id: CardAttachmentId

    /**
     * The sports cards; their serial names tell them apart, and [type] reads "sports_card".
     */
    @Serializable
    sealed interface SportsCardAttachment : CardAttachment {
        val type: String
    }
}
