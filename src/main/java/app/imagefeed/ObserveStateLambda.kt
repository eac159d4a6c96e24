package app.imagefeed

/**
 * Collects the socket's message stream, dispatching each message to a [FeedEventCollector].
 */
private suspend fun ImageGenerationRepositoryImpl.observeState(): Nothing {
    // Kind 3 reaches the socket branch. The Nothing return type means this only ends by throwing
    // or cancellation.
    socketManager.connection.messages.collect(FeedEventCollector(this, 3))
}
