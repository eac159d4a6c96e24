/*
 * Lists one page of the public feed through FetchMediaPostsFlow on Dispatchers.IO, labelled
 * "public_feed_media_posts". A feature flag picks video or image posts on each call.
 */
package app.grok.media

import app.feedback.FeatureFlag
import pellevo.MediaPostSource
import pellevo.MediaPostType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.ChunkResult

class PublicFeedMediaPostsFlow(
    private val repository: MediaPostRepository,
    private val pageSize: Int,
    private val pageToken: String
) {
    /**
     * This is a CoroutineScope extension, so it can only be called with a scope receiver while
     * this flow is also in scope, for example inside with(flow). The flag is read before the
     * switch to IO.
     */
    suspend operator fun CoroutineScope.invoke(): ChunkResult<*> {
        val type =
            if (repository.featureConfig.isEnabled(FeatureFlag.ANDROID_IMAGINE_VIDEO_FEED_ENABLED)) {
                MediaPostType.MEDIA_POST_TYPE_VIDEO
            } else {
                MediaPostType.MEDIA_POST_TYPE_IMAGE
            }
        return withContext(kotlinx.coroutines.Dispatchers.IO) {
            FetchMediaPostsFlow(
                repository = repository,
                methodName = "public_feed_media_posts",
                pageSize = pageSize,
                pageToken = pageToken,
                source = MediaPostSource.MEDIA_POST_SOURCE_PUBLIC,
                type = type
            )()
        }
    }
}
