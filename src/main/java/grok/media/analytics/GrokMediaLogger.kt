/*
 * Sends media feed analytics events through the reporter's track extension. Each event is tagged
 * with a model name looked up in the shared metadata tracker. Selection events carry only image
 * data. Media events combine the image with an optional video: they decide which video URL to
 * report and prefer the video's own metadata over the image-level model name. Caller-supplied
 * pairs are appended after the fixed fields.
 */
package grok.media.analytics

import app.feedback.AnalyticsEvent
import app.feedback.SatisfactionReporter
import app.video.model.SuccessVideoState
import app.video.model.ImageWithPrompt
import imageupload.isShareImageRequest
import mediasource.MediaSource
import app.feedback.track

class GrokMediaLogger(
    private val analytics: SatisfactionReporter,
    private val mediaMetadata: MediaLoggingMetadataTracker,
) {
    fun logImageSelected(
        imageWithPrompt: ImageWithPrompt,
        source: MediaSource,
    ) {
        // The URL serves both as the reported value and as the lookup key into
        // modelNamesByImageUrl; an image with no recorded model logs a null model_name.
        val imageUrl = imageWithPrompt.image.url

        analytics.track(
            AnalyticsEvent.IMAGE_FEED_IMAGE_SELECTED,
            "source" to source.analyticsName,
            "post_id" to imageWithPrompt.postId,
            "image_url" to imageUrl,
            "model_name" to mediaMetadata.modelNamesByImageUrl[imageUrl],
        )
    }

    fun logMediaEvent(
        event: AnalyticsEvent,
        source: MediaSource,
        imageWithPrompt: ImageWithPrompt,
        videoItem: SuccessVideoState?,
        isVideoUrlHd: Boolean?,
        vararg additionalMetadata: Pair<String, Any?>,
    ) {
        // Stays null when there is no video item, and also when the URL has no entry in
        // videoMetadataByUrl; in both cases model_name falls back to the image lookup.
        val videoMetadata: VideoLoggingMetadata? = videoItem?.videoUrl?.let { videoUrl ->
            mediaMetadata.videoMetadataByUrl[videoUrl]
        }

        // Extra pairs come last, so a key repeated in additionalMetadata appears after the fixed
        // one.
        analytics.track(
            event,
            "source" to source.analyticsName,
            "image_url" to imageWithPrompt.image.url,
            "media" to if (videoItem != null) "video" else "image",
            "video_url" to if (isVideoUrlHd != null && videoItem != null) {
                // When HD is requested but hdVideoUrl is null, the standard videoUrl is reported
                // instead.
                if (isVideoUrlHd) {
                    videoItem.hdVideoUrl ?: videoItem.videoUrl
                } else {
                    videoItem.videoUrl
                }
            } else {
                // video_url is null whenever isVideoUrlHd is null, even if a video item exists, so
                // callers must pass a flag to get a URL logged.
                null
            },
            "video_id" to videoItem?.videoId,
            "video_prompt" to videoItem?.customPrompt,
            "prompt" to imageWithPrompt.prompt.takeIf { it.isNotBlank() },
            "post_id" to imageWithPrompt.postId,
            "user_upload" to isShareImageRequest(imageWithPrompt).toString(),
            "model_name" to (videoMetadata?.modelName ?: mediaMetadata.modelNamesByImageUrl[imageWithPrompt.image.url]),
            "mode" to videoMetadata?.mode,
            *additionalMetadata,
        )
    }

    companion object
}
