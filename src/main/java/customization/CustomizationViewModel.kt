package customization

import app.survey.GrokCustomizationPresetId

/**
 * The response-style page's callbacks as its function references name them (ReferenceDispatcher kinds 8-10):
 * app.survey.SurveyPresenter's setEnabled, onOptionSelected and updateText.
 */
interface CustomizationViewModel {
    fun onToggle(enabled: Boolean)

    fun onPresetSelected(id: GrokCustomizationPresetId)

    fun onTextChanged(text: String)
}
