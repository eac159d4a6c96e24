package app.imagefeed

import app.util.runCatchingSuspend
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [fetchFeed] for the given feed group ID, wrapping its outcome in a [Result].
 */
private suspend fun ImageGenerationRepositoryImpl.loadFeed(feedId: String): Result<Unit> =
    runCatchingSuspend(EmptyCoroutineContext) {
        // Anything fetchFeed throws comes back as a failed Result instead of reaching the caller.
        fetchFeed(feedId)
    }
