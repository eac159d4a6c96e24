/*
 * Likes a post's image through the like repository and records a success in the image state as
 * Liked, carrying the returned slug. A failure resets the image state, emits the survey event and
 * logs the error.
 */
package app.flow

import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import source.UrlSource
import result.Success
import app.video.model.Liked
import kotlinx.coroutines.flow.update

internal suspend fun likeImageCoroutine(
    viewModel: ImagineViewModel,
    postId: String,
    imageUrl: String
) {
    val result = viewModel.videoGenRepository.likeMedia(UrlSource(postId), imageUrl, null)
    if (result is Success) {
        val (detail, _) = result.value
        val slug = detail.value
        viewModel.imageState.update { Liked(postId, slug) }
    }
    // A result without an error returns here; one with an error goes on to reset, emit and log at
    // Error level.
    val error = result.error ?: return
    ImagineViewModel.resetAndEmit(viewModel)
    viewModel.eventChannel.emit(SurveyVariant)
    val message = "Failed to like image: $postId"
    val entry = LogEntry(LoggerRegistry.formatMessage("MainImageRepository", message), error)
    LoggerRegistry.loggers.values
        .filter { it.minLevel() <= LogLevel.Error }
        .forEach { it.log("MainImageRepository", entry, message) }
}
