package app.media.like

import app.flow.mapToGrokMediaPost
import app.video.model.PostId
import app.video.model.VideoGenerations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The video generations of one image, as they change (kind 1). */
class LikeRequest(states: StateFlow<Map<String, VideoGenerations>>, imageUrl: String, val kind: Int) :
    Flow<VideoGenerations> by states.mapToGrokMediaPost(imageUrl)

/** Tells whether an image is liked, from the URLs of the liked posts. */
class MediaResolver(private val likedUrls: Set<String>) {
    fun resolve(sourceKey: String, url: String, variant: PostId?): Boolean = url in likedUrls
}
