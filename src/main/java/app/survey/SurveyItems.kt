package app.survey

val EMPTY_STATE = InputState("", false)

/**
 * Fixed preset ids are matched first, so isCustom only decides for any other id.
 */
fun toItem(item: QuestionItem): CustomizationPresetType = when (item.id) {
    CustomizationPresetId.CONCISE -> ConcisePresetType
    CustomizationPresetId.FORMAL -> FormalPresetType
    CustomizationPresetId.SOCRATIC -> SocraticPresetType
    else ->
        if (item.isCustom) {
            CustomPresetType
        } else {
            UnknownItem(title = item.title, description = item.description)
        }
}
