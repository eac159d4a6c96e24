package app.survey

/** An entry of the predefined preset list ([PredefinedPreset]). */
sealed interface PresetItem
