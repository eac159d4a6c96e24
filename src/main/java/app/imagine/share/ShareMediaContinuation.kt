/*
 * Carries out one share of a generated video or image, chosen by whether a SuccessVideoState is
 * present. With the public share flag on and no destination picked, it emits ShowMediaShareSheet
 * and stops; otherwise it hands the media to the system share path or creates a post link and
 * copies it. Paths that finish emit ShareCompleted and log the share with its destination; early
 * returns skip both.
 */
package app.imagine.share

import app.grok.media.CreatePostLinkFlow
import app.util2.ContentExporter.copyToClipboard
import app.feedback.AnalyticsEvent
import app.feedback.FeatureFlag
import media.MediaReference as MediaIdKey
import app.video.model.ImageWithPrompt
import mediasource.MediaSource
import sharing.VideoContent as SharedUri
import app.video.model.MediaShareSheetStateShown
import app.video.model.Share as ShareAction
import app.video.model.ShareDestination
import app.video.model.SuccessVideoState
import pellevo.MediaPostType
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import result.Success
import result.ext.getOrNull

internal suspend fun MediaShareController.shareMediaContinuation(
    shareMediaEvent: ShareAction,
    imageWithPrompt: ImageWithPrompt,
    originSuccessVideoState: SuccessVideoState?,
    usePresetPrompt: Boolean,
    shareOrigin: MediaSource,
) {
    val mediaShareSheetFeatureEnabled = featureConfigRepository.isEnabled(FeatureFlag.ANDROID_IMAGINE_PUBLIC_SHARE_ENABLED)
    val shareDestination = shareMediaEvent.destination
    if (originSuccessVideoState != null) {
        // The HD video wins only when asked for and present, else the standard video.
        val videoUrl = if (usePresetPrompt) {
            originSuccessVideoState.hdVideoUrl ?: originSuccessVideoState.videoUrl
        } else {
            originSuccessVideoState.videoUrl
        }
        // Returning here skips ShareCompleted and the share log, which only run once a destination
        // is acted on.
        if (mediaShareSheetFeatureEnabled && shareDestination == null) {
            _effects.emit(
                ShowMediaShareSheet(
                    MediaShareSheetStateShown(
                        imageWithPrompt = imageWithPrompt,
                        shareOrigin = shareOrigin,
                        successVideoState = originSuccessVideoState,
                    ),
                ),
            )
            return
        }
        when (shareDestination) {
            // null reaches here only with the flag off, and is then treated as a system share.
            null, ShareDestination.SystemShare -> {
                // If prepareShareUri yields null, the whole share returns without ShareCompleted
                // or logging.
                val uri = coroutineScope {
                    generatedVideoDownloader.prepareShareUri(videoUrl, shareDestination)
                } ?: return
                grokShareChooser.shareRequests.submit(SharedUri(uri.toString()))
            }
            ShareDestination.CopyLink -> {
                // The link is made on the repository's IO context from the video id; a non-Success
                // result copies nothing, yet ShareCompleted and the log still follow.
                val result = withContext(mediaNetworkService.ioContext) {
                    CreatePostLinkFlow(mediaNetworkService, originSuccessVideoState.videoId)()
                }
                if (result is Success<*>) {
                    copyToClipboard(context, null, result.value as String)
                }
            }
        }
    } else {
        if (mediaShareSheetFeatureEnabled && shareDestination == null) {
            _effects.emit(
                ShowMediaShareSheet(
                    MediaShareSheetStateShown(imageWithPrompt, shareOrigin, null),
                ),
            )
            return
        }
        when (shareDestination) {
            // The image goes to the share chooser by its image id only; the prompt text is not
            // passed.
            null, ShareDestination.SystemShare -> {
                grokShareChooser.shareImage(
                    imageWithPrompt.image.id,
                )
            }
            ShareDestination.CopyLink -> {
                // Without an existing post, one is created first to get a post id for the link
                val postId = imageWithPrompt.postId
                    ?: mediaNetworkService.createMediaPost(
                        MediaIdKey(imageWithPrompt.image.id),
                        MediaPostType.MEDIA_POST_TYPE_IMAGE,
                    ).getOrNull()
                    ?: return
                // Reached only with a post id, since failed creation already returned without
                // ShareCompleted or logging. A failed link again copies nothing.
                val result = withContext(mediaNetworkService.ioContext) {
                    CreatePostLinkFlow(mediaNetworkService, postId.value)()
                }
                if (result is Success<*>) {
                    copyToClipboard(context, null, result.value as String)
                }
            }
        }
    }
    // Emitted after any path that reaches here, including a link that failed to copy.
    _effects.emit(ShareCompleted)
    imagineLoggingHelper.logMediaEvent(
        AnalyticsEvent.IMAGE_FEED_MEDIA_SHARED,
        shareOrigin,
        imageWithPrompt,
        originSuccessVideoState,
        usePresetPrompt,
        "share_destination" to when (shareDestination) {
            // The destination is logged as copy_link, system_share, or null when the flag was off
            // and none was chosen.
            null -> null
            ShareDestination.CopyLink -> "copy_link"
            ShareDestination.SystemShare -> "system_share"
        },
    )
}
