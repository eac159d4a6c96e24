package app.feedback

/** Names collected for feedback (app/chat/ui/DeferredLoader.kt kind 2 adds a failed item's name). */
class FeedbackSink {
    val names = mutableListOf<String>()
    fun add(name: String) { names += name }
}

/** An item whose removal failed, by name. */
class RemoveFailedHolder(val name: String)
