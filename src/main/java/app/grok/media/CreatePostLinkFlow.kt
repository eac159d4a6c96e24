/*
 * Runs the create-post-link call through the repository's callGrpc under the label
 * "create_post_link", turns the response into its share link, and logs the outcome. A response
 * without a link becomes a Failure, so callers get one ChunkResult whether the call or the payload
 * failed. Logging goes only to registered loggers whose minimum level admits Debug.
 */
package app.grok.media

import app.logging.LogLevel
import app.logging.LoggerRegistry
import result.ChunkResult
import result.Failure
import result.Success

class CreatePostLinkFlow(
    private val repository: MediaPostRepository,
    private val postId: String
) {
    suspend operator fun invoke(): ChunkResult<String> {
        // Inside with(CreatePostLinkCall(postId)) the member extension invoke is in scope, so it()
        // runs the request on the client that callGrpc passes in.
        val result: ChunkResult<String> =
            when (val response = repository.callGrpc("create_post_link") { with(CreatePostLinkCall(postId)) { it() } }) {
                is Failure -> response
                is Success -> {
                    val shareLink = response.value.share_link
                    if (shareLink != null) {
                        Success(shareLink)
                    } else {
                        Failure(IllegalStateException("mapper on ${response.value} did not return a value"))
                    }
                }
            }
        if (result is Success) {
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Successfully created post link: $postId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, null)
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            val loggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
            val message = "Failed to create post link: $postId"
            for (logger in loggers) {
                logger.log("GrokMediaLikeNetworkDataSource", message, error)
            }
        }
        return result
    }
}
