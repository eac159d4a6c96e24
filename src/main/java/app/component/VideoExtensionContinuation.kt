/*
 * Starts a video extension from the media shown in the feed. It first resolves a post id from the
 * selected item, then the image URL. If either is missing, it logs an error and stops. Otherwise
 * it enqueues the generation and resets the dialogs.
 */
package app.component

import app.video.model.FailedVideoState as EmptyItem
import app.video.model.InProgressVideoState as UrlItem
import app.video.model.PostId
import app.video.model.findSelectedItem
import app.video.model.VideoExtension
import app.video.model.SuccessVideoState as VideoItem
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry

internal suspend fun ImagineComponent.videoExtensionContinuation(videoPrompt: String) {
    // An in-progress item falls back to its uuid when it has no videoId; a failed item or no
    // selection gives null.
    val postId = when (val selectedItem = currentDisplayFeedMedia()?.findSelectedItem()) {
        is UrlItem -> selectedItem.videoId ?: selectedItem.uuid
        is VideoItem -> selectedItem.videoId
        is EmptyItem, null -> null
    }
    if (postId == null) {
        // The message embeds the selected item as text, so it reads "null" when nothing is
        // selected.
        val errorMsg = "video extension gen start failed due to no original post id. original video: " +
            "${currentDisplayFeedMedia()?.findSelectedItem()}"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), null)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
        return
    }
    val url = currentDisplayFeedMedia()?.imageWithPrompt?.image?.url
    if (url == null) {
        val errorMsg = "video extension gen start failed due to no image url. original video: " +
            "${currentDisplayFeedMedia()?.findSelectedItem()}"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), null)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
        return
    }
    // This runs only after both checks pass, so the extension always carries a non-null post id
    // and URL, and dialogs reset only after enqueuing.
    videoGenerationRepository.enqueueGeneration(VideoExtension(videoPrompt, PostId(postId), url), null)
    resetDialogs()
}
