package app.imagefeed

import Pf.u

/**
 * Runs the feed session's update flow with a handler bound to the given feed group ID.
 */
internal suspend fun ImageGenerationRepositoryImpl.fetchFeed(feedId: String) {
    // The lambda only compares each value it receives with feedId.
    feedSession.updates.u { it == feedId }
}
