/*
 * Holds the shared default error banner, a check for whether a generation state shows a
 * placeholder image, and a builder that turns a media post into a finished FeedItem.
 */
package app.video.model


object MediaUtils {
  val defaultErrorBanner = ErrorBanner(null, false)

  /**
   * Null and any other state type give false.
   */
  fun isPlaceholderImage(state: VideoGenerationState?): Boolean =
      when (state) {
        is InProgressVideoState ->
            state.imageUrl.startsWith("https://assets.example/placeholder.png")

        is SuccessVideoState -> state.videoGenType == GenerationType.TEXT_TO_VIDEO
        else -> false
      }

  fun buildFeedItem(
      mediaPost: GrokMediaPost,
      videoGenerations: VideoGenerations? = null,
      isLiked: Boolean? = null,
      keyPrefix: String? = null
  ): FeedItem {
    // Prefers the image of the first local successful text-to-video generation, and otherwise uses
    // the post's own image URL.
    val imageUrl =
        videoGenerations
            ?.localVideoGenerations
            ?.filterIsInstance<SuccessVideoState>()
            ?.firstOrNull { it.videoGenType == GenerationType.TEXT_TO_VIDEO }
            ?.imageUrl ?: mediaPost.imageUrl
    val postId = mediaPost.postId.value
    // For example, prefix "a" and post id "p1" give the key "a+p1".
    val key = if (keyPrefix != null) "$keyPrefix+$postId" else postId
    val image =
        Attachment(
            url = imageUrl,
            id = key,
        )
    // The post id also serves as the job id. Without supplied generations, only the post's remote
    // generations are kept.
    return FeedItem(
        image = image,
        progress = 1f,
        prompt = mediaPost.prompt,
        fullPrompt = mediaPost.prompt,
        jobId = JobId(postId),
        isLiked = isLiked ?: mediaPost.isLiked,
        postId = PostId(postId),
        imagePostId = mediaPost.imagePostId,
        videoGenerations =
            videoGenerations ?: VideoGenerations(
                    emptyList(),
                    mediaPost.videoGenerations.remoteVideoGenerations)
    )
  }
}
