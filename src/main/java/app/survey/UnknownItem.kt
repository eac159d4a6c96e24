/*
 * Holds a preset type the app does not recognise, keeping its title and description so it can
 * still be displayed and serialized.
 */
package app.survey

import kotlinx.serialization.Serializable

@Serializable
data class UnknownItem(val title: String, val description: String) :
    GrokCustomizationPresetType {

    override fun toString(): String = "Unknown(title=$title, description=$description)"
}
