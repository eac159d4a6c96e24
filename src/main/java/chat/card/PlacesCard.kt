package chat.card

import kotlinx.serialization.Serializable

/** An answer's places (app.places.map.PlacesScreen draws them over their map); type defaults to "places_card". */
@Serializable
data class PlacesCard(
    override val id: CardAttachmentId,
    val type: String = "places_card",
    val places: List<Place>,
) : CardAttachment
