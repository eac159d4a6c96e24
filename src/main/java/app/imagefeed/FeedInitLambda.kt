package app.imagefeed

import app.flows.collectIn
import app.imagine.message.AutoSubmitMode
import java.util.UUID

/**
 * Initializes the feed: submits a pending query if one is set, otherwise loads the video feed
 * and collects public feed groups through [FeedEventCollector].
 */
private suspend fun ImageGenerationRepositoryImpl.feedInit() {
    // A null state or blank text counts as no pending query; a pending query is submitted with a
    // fresh random request ID.
    visibilityState?.text
        ?.takeIf { it.isNotBlank() }
        ?.let { preAuthQuery ->
            trackRequest(preAuthQuery, AutoSubmitMode.SCROLL, true, UUID.randomUUID().toString())
            // Returning here skips loading the video feed and collecting public feed groups for
            // this call.
            return
        }
    videoFeedProvider.source.load()
    videoFeedProvider.feed.collectIn(scope, FeedEventCollector(this, 2))
}
