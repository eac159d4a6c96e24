package app.survey

/** What the screen shows: the choices in order, the selected one, and each choice's kind. */
data class SurveyViewState(
    val selectedId: GrokCustomizationPresetId?,
    val items: List<GrokCustomizationPresetId>,
    val questions: Map<GrokCustomizationPresetId, GrokCustomizationPresetType>,
)
