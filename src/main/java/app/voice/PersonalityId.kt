/*
 * Holds one selectable personality as a serializable value, with a copy helper for its selection
 * flag and a fixed text form.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable
data class Personality(
    val id: String,
    val defaultName: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
) {
    fun withSelected(selected: Boolean): Personality = copy(selected = selected)

    /**
     * The id is printed wrapped as PersonalityId(value=…) even though it is held here as a plain
     * String.
     */
    override fun toString(): String =
        "Personality(id=PersonalityId(value=$id), defaultName=$defaultName, searchEnabled=$searchEnabled, " +
            "selected=$selected, mature=$mature, kids=$kids)"
}
