package app.chat

/** Where the chat input's callbacks (DispatchLambda) send what the user does: the chat screen's component. */
interface ErrorBanner {
    fun send(event: ChatAction)
}
