package app.component

import app.video.model.EmptyItem
import app.video.model.UrlItem
import app.video.model.VideoExtension
import app.video.model.VideoItem
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry

internal suspend fun ImagineComponent.videoExtensionContinuation(videoPrompt: String) {
    // A UrlItem falls back to its uuid when videoId is null; no session or an EmptyItem leaves no
    // post to extend.
    val postId = when (val selectedItem = currentSession()?.findSelectedItem()) {
        is UrlItem -> selectedItem.videoId ?: selectedItem.uuid
        is VideoItem -> selectedItem.videoId
        is EmptyItem, null -> null
    }
    if (postId == null) {
        val errorMsg = "video extension gen start failed due to no original post id. original video: " +
            "${currentSession()?.findSelectedItem()}"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), null)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
        return
    }
    // Checked after the post id, so when both are absent only the missing post id is logged.
    val url = currentSession()?.originalImage?.attachment?.url
    if (url == null) {
        val errorMsg = "video extension gen start failed due to no image url. original video: " +
            "${currentSession()?.findSelectedItem()}"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), null)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
        return
    }
    historyRepository.enqueueVideoGeneration(
        dispatched = VideoExtension(videoPrompt, postId, url)
    )
    // Reached only after enqueuing; either early return leaves the dialogs as they were.
    resetDialogs()
}
