/*
 * Wraps a preset's string id and declares four fixed ids as shared constants.
 */
package app.survey

import kotlinx.serialization.Serializable

@Serializable
data class GrokCustomizationPresetId(val value: String) {
    /**
     * Data class equality compares value, so each constant equals any decoded id with the same
     * string.
     */
    companion object {
        val CUSTOM_DRAFT = GrokCustomizationPresetId("custom_draft")
        val CONCISE = GrokCustomizationPresetId("concise")
        val FORMAL = GrokCustomizationPresetId("formal")
        val SOCRATIC = GrokCustomizationPresetId("socratic")
    }
}
