/*
 * Fetches one post through callGrpc labelled "get_media_post", maps the proto post into a
 * GrokMediaPost with AppUtils.toMediaItem, and logs the outcome to loggers whose minimum level
 * admits Debug. Network failures pass through unchanged. A missing post, or a mapper that yields
 * null, becomes a Failure carrying an IllegalStateException.
 */
package app.grok.media

import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.util.AppUtils
import app.video.model.PostId as PostIdFormatter
import app.video.model.GrokMediaPost
import result.ChunkResult
import result.Failure
import result.Success

class GetMediaPostFlow(
    private val repository: MediaPostRepository,
    private val postId: String
) {
    suspend operator fun invoke(): ChunkResult<GrokMediaPost> {
        val result: ChunkResult<GrokMediaPost> =
            when (val response = repository.callGrpc("get_media_post") { with(GetMediaPostCall(postId)) { it() } }) {
                is Failure -> response
                is Success -> {
                    val post = response.value.post
                    // A response without a post skips the mapper, so both absent cases end in the
                    // same Failure branch below.
                    val mediaPost = if (post != null) AppUtils.toMediaItem(post) else null
                    if (mediaPost != null) {
                        Success(mediaPost)
                    } else {
                        Failure(IllegalStateException("mapper on ${response.value} did not return a value"))
                    }
                }
            }
        if (result is Success) {
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            // The id is wrapped in PostId before interpolation, so that type's string form, not
            // the raw id, appears in the log line.
            val message = "Successfully fetched media post: ${PostIdFormatter(postId)}"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, null)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Failed to fetch media post: ${PostIdFormatter(postId)}"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, error)
            }
        }
        return result
    }
}
