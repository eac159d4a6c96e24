/*
 * Turns a survey question item into the preset type the view shows: the three fixed preset ids get
 * their own types, other custom items become the custom type, and anything else is kept as an
 * UnknownItem with its text.
 */
package app.survey

val EMPTY_STATE = InputState("", false)

fun toItem(item: QuestionItem): GrokCustomizationPresetType = when (item.id) {
    GrokCustomizationPresetId.CONCISE -> ConcisePresetType
    GrokCustomizationPresetId.FORMAL -> FormalPresetType
    GrokCustomizationPresetId.SOCRATIC -> SocraticPresetType
    else ->
        if (item.isCustom) {
            CustomPresetType
        } else {
            // Reached only for non-custom items whose id matches none of the three fixed presets,
            // so their title and description are kept for display.
            UnknownItem(title = item.title, description = item.description)
        }
}
