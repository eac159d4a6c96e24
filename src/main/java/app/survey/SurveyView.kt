package app.survey

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

/** The customize-response-style screen's logic, as its UI sees it. */
interface SurveyView {
    fun onBack()

    fun getState(): StateFlow<SurveyViewState>

    fun getEvents(): Channel<Event>

    /** Saves the choice. */
    fun refresh()

    fun onOptionSelected(id: GrokCustomizationPresetId)

    fun setEnabled(enabled: Boolean)

    fun updateText(text: String)

    sealed interface Event {
        data class AnswerSent(val text: String) : Event

        data class Error(val error: Throwable) : Event
    }
}
