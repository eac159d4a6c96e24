package app.customization

import app.survey.QuestionItem

/** The customize screen's choices and the selected one, as MultiLambda kinds 2-4 edit them. */
data class SurveyState(val selectedId: PresetId?, val questions: List<QuestionItem>)

/** A preset's id (the custom draft's among them). */
typealias PresetId = app.survey.GrokCustomizationPresetId

/** Whether the customization is on and the preset it uses (MultiLambda kind 5 sets the preset). */
data class PreferencesState(val enabled: Boolean, val preset: Preset?)
