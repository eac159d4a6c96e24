/*
 * Built-in preset item holding an id, display title, description and prompt.
 */
package app.survey

data class PredefinedPreset(
    val id: GrokCustomizationPresetId,
    val title: String,
    val description: String,
    val prompt: String,
) : PresetItem {
    /**
     * Labels the output Predefined rather than using the class name.
     */
    override fun toString(): String =
        "Predefined(id=$id, title=$title, description=$description, prompt=$prompt)"
}
