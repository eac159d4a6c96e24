package app.survey

import kotlinx.serialization.Serializable

/** One choice on the customize screen: a preset, or the user's custom prompt. */
@Serializable
data class QuestionItem(
    val id: GrokCustomizationPresetId,
    val title: String,
    val description: String,
    val prompt: String,
    val isCustom: Boolean,
)
