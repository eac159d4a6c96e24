package app.voice

import app.voice2.PersonalityId
import kotlinx.serialization.Serializable

/** A personality the user may pick; [selected] marks the one in use. */
@Serializable
data class PersonalityOption(
    val id: PersonalityId,
    val name: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
) {
    fun withSelected(selected: Boolean): PersonalityOption = copy(selected = selected)
}
