/*
 * Converts list-media-posts responses into pages of GrokMediaPost for a cursor pager and, while
 * converting, records logging metadata per media URL in the shared tracker. Subclasses supply page
 * loading, while the cursor and mapping are final, so every subclass records metadata the same
 * way.
 */
package app.grok.media

import app.util.AppUtils
import app.video.model.GrokMediaPost
import grok.media.analytics.MediaLoggingMetadataTracker as MediaCache
import grok.media.analytics.VideoLoggingMetadata
import pellevo.ListMediaPostsResponse
import paging.CursorPagingSource

abstract class CachingMediaPostPagingSource(
    pageSize: Int,
    private val mediaCache: MediaCache,
) : CursorPagingSource<ListMediaPostsResponse, GrokMediaPost>(pageSize) {

    final override fun getNextCursor(response: ListMediaPostsResponse): String? = response.next_cursor

    final override fun toMediaPosts(response: ListMediaPostsResponse): ArrayList<GrokMediaPost> {
        // Posts that toMediaItem maps to null are dropped from the page.
        val items = response.posts
            .mapNotNullTo(arrayListOf<GrokMediaPost>()) { AppUtils.toMediaItem(it) }

        // Remember logging metadata for every loaded video and image.
        for (item in items) {
            item.videoGenerations.firstCompletedGeneration?.let { video ->
                video.videoUrl?.let {
                    // putIfAbsent keeps the first metadata seen for a URL, so reloading a page
                    // does not overwrite it.
                    mediaCache.videoMetadataByUrl.putIfAbsent(
                        it,
                        VideoLoggingMetadata(modelName = video.modelName, mode = video.mode),
                    )
                }
            }
            item.imageModelName?.let {
                mediaCache.modelNamesByImageUrl.putIfAbsent(item.imageUrl, it)
            }
        }
        return items
    }

    companion object
}
