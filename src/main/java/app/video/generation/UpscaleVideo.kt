/*
 * Upscales one video and keeps the repository's state, logs, analytics and event flow in step with
 * the result. The flag in the state update is set to true before the network call and set back to
 * false on both the success and failure paths.
 */
package app.video.generation

import app.feedback.AnalyticsEvent
import app.feedback.track
import app.grok.media.UpscaleVideoRunner
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.video.model.VideoEvent
import app.video.model.VideoEventType
import app.video.state.UpscaleStateUpdate
import kotlinx.coroutines.withContext
import result.Success

class UpscaleVideo(
    private val repository: VideoGenerationRepository,
    private val key: String,
    private val videoId: String
) {

    suspend operator fun invoke() {
        repository.updateState(UpscaleStateUpdate(videoId, null, true), key)
        // The runner runs on the repository's IO dispatcher and gets that coroutine's scope.
        val videoUrl = withContext(repository.ioDispatcher) {
            UpscaleVideoRunner(
                repository = repository.imagineMediaNetworkService,
                videoId = videoId,
            ).invoke(this)
        }

        if (videoUrl is Success) {
            val successMessage = "Successfully upscaled video: $videoId"
            // Only loggers whose minimum level is at or below Debug get the success message.
            for (logger in LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }) {
                logger.log("VideoGenerationRepository", successMessage, null)
            }
            repository.grokAnalytics.track(
                AnalyticsEvent.IMAGINE_FEED_VIDEO_UPSCALE_SUCCESS,
                "video_id" to videoId,
            )
            // The upscaled URL from the result is stored with the flag cleared.
            repository.updateState(UpscaleStateUpdate(videoId, videoUrl.value, false), key)
        }

        // Only a result that carries an exception goes on to the failure handling; any other
        // result stops here.
        val cause = videoUrl.exceptionOrNull() ?: return
        val failureMessage = "Failed to upscale video: $videoId"
        val entry = LogEntry(
            LoggerRegistry.formatMessage("VideoGenerationRepository", failureMessage),
            cause,
        )
        // Failure logging reaches loggers whose minimum level is at or below Error.
        for (logger in LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }) {
            logger.log("VideoGenerationRepository", entry, failureMessage)
        }
        repository.videoEventFlow.emit(VideoEvent(VideoEventType.UPSCALE_FAILURE))
        repository.grokAnalytics.track(
            AnalyticsEvent.IMAGINE_FEED_VIDEO_UPSCALE_FAIL,
            "video_id" to videoId
        )
        // The URL is null here, so the flag is cleared without storing a URL.
        repository.updateState(UpscaleStateUpdate(videoId, null, false), key)
    }
}
