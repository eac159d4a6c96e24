package app.remix

/** What a remix sheet shows (ActionLambda kind 18): the [link] it was opened with. */
data class RemixUiState(val link: String? = null)

/** The remix sheet's control (ActionLambda kind 18): dismisses the sheet. */
interface GenerationControlMediator {
    fun dismiss()
}
