/*
 * Holds the selected preset id, available presets and optional custom preset.
 */
package app.survey

data class Settings(
    val selectedPresetId: GrokCustomizationPresetId?,
    val predefinedPresets: List<PresetItem>,
    val customPreset: CustomPreset?,
)
