package app.util

import app.video.model.GenerationType
import app.video.model.GrokMediaPost
import app.video.model.PostId
import app.video.model.SuccessVideoState
import app.video.model.VideoGenerations
import pellevo.MediaPost
import pellevo.MediaPostType

object AppUtils {
    /**
     * A media post from the backend as the app shows it: an image post is its image; a video post
     * shows the image it was made from (its own URL when it has no source post) and holds the video
     * as its one remote generation. A post without media maps to null.
     */
    fun toMediaItem(post: MediaPost): GrokMediaPost? {
        if (post.media_url.isEmpty()) return null
        val source = post.original_post
        val isVideo = post.type == MediaPostType.MEDIA_POST_TYPE_VIDEO
        val imageUrl = if (isVideo) source?.media_url?.takeIf { it.isNotEmpty() } ?: post.media_url else post.media_url
        val videos = if (!isVideo) emptyList() else listOf(
            SuccessVideoState(
                videoId = post.id,
                videoUrl = post.media_url,
                hdVideoUrl = post.hd_media_url,
                audioUrls = emptyList(),
                imageUrl = imageUrl,
                modelName = null,
                mode = post.mode.ifEmpty { null },
                customPrompt = post.prompt.ifEmpty { null },
                uuid = post.id,
                videoGenType = if (source == null) GenerationType.TEXT_TO_VIDEO else GenerationType.IMAGE_TO_VIDEO,
            )
        )
        return GrokMediaPost(
            postId = PostId(post.id),
            imagePostId = source?.id?.let(::PostId),
            prompt = post.prompt,
            imageUrl = imageUrl,
            createdAt = null,
            isLiked = post.liked,
            videoGenerations = VideoGenerations(emptyList(), videos),
            imageModelName = null,
        )
    }

    /** The confirm dialog under its other name (SequencedContent kind 1). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun showConfirmDialog(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.reasoning.ui.SequencedDialogs.confirmDialog(onConfirm, onDismiss, composer)

    /** Throws unless called on the main thread (app/capture/ZoomCropController.java). */
    @JvmStatic
    fun assertOnMainThread() = check(android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) { "Not in application's main thread" }
}
