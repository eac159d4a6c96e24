package app.grok

/** What a chat component does with an action taken on one of its messages (chat/card/ChatPreview.kt's handler ignores them). */
fun interface ActionHandler {
    fun onAction(action: Any?)
}
