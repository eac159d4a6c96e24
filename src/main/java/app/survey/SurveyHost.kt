package app.survey

/** What the customize screen asks of the screen that opened it. */
interface SurveyHost {
    fun onBack()
}
