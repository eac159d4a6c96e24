/*
 * Serializable card whose places arrive under the key locs as untyped JSON elements, defaulting to
 * an empty list.
 */
package app.ui.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.PlacesCardRaw")
data class PlacesCardRaw(
    val id: String,
    val cardType: String,
    @SerialName("locs")
    val places: List<kotlinx.serialization.json.JsonElement> = emptyList()
)
