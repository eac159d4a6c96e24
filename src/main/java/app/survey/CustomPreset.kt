package app.survey

/** The user's own saved response-style prompt. */
data class CustomPreset(val id: GrokCustomizationPresetId, val prompt: String)
