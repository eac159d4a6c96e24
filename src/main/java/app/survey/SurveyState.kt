package app.survey

import kotlinx.serialization.Serializable

/** The choices and the selected one, as the presenter keeps and saves them. */
@Serializable
data class SurveyState(val selectedId: GrokCustomizationPresetId?, val items: List<QuestionItem>)
