/*
 * Serializable preset pairing an id, prompt text and preset type.
 */
package app.survey

import kotlinx.serialization.Serializable

@Serializable
data class GrokCustomizationPreset(
    val id: GrokCustomizationPresetId, val prompt: String, val type: GrokCustomizationPresetType
)
