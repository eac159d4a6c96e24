/*
 * Runs the unlike call for one post through MediaPostRepository.callGrpc. It reports the outcome
 * to every registered logger whose minimum level is Debug or lower: the error on failure,
 * otherwise a success message.
 */
package app.grok.media

import kotlinx.coroutines.CoroutineScope
import app.logging.LogLevel
import app.logging.LoggerRegistry
import result.ChunkResult
import result.Failure
import result.Success

class UnlikeMediaPostRunner(
    private val repository: MediaPostRepository,
    private val mediaPostId: String,
) : suspend (CoroutineScope) -> ChunkResult<Unit> {

    override suspend fun invoke(scope: CoroutineScope): ChunkResult<Unit> {
        val result = repository.callGrpc("unlike_media_post", UnlikeMediaPostCall(mediaPostId))
        val error = result.exceptionOrNull()
        if (error != null) {
            // The logger list is filtered again on each call, so loggers registered since the last
            // call are included.
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
            val message = "Failed to unlike media post $mediaPostId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, error)
            }
        }
        // A Failure is returned unchanged; a Success is logged and then reduced to Success(Unit).
        return when (result) {
            is Failure -> result
            is Success -> {
                val loggers = LoggerRegistry.loggers.values.filter { it.minLevel() <= LogLevel.Debug }
                val message = "Successfully unliked media post $mediaPostId"
                for (logger in loggers) {
                    logger.log("GrokMediaLikeNetworkDataSource", message, null)
                }
                // The response carries nothing the caller needs.
                Success(Unit)
            }
        }
    }
}
