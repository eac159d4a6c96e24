package app.component

import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import result.Success

/**
 * Deletes a video from the image of the media shown; the outcome is reported only through
 * the loggers.
 */
internal suspend fun ImagineComponent.deleteVideoContinuation(videoId: String) {
    val session = currentDisplayFeedMedia()
    val url = session?.imageWithPrompt?.image?.url
    // A missing shown media, image or URL means the delete cannot be addressed,
    // so the repository is never called.
    if (url == null) {
        val errorMsg = "video delete failed due to no image url"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), null)
        // Only loggers whose minimum level admits errors receive the entry.
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
        return
    }
    val result = videoGenerationRepository.deleteVideo(url, videoId)
    if (result is Success) {
        val debugLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
        val msg = "Successfully deleted video: $videoId"
        for (logger in debugLoggers) {
            logger.log("DefaultGrokImageFeedComponent", msg, null)
        }
    }
    // Checked separately from the Success branch; a failure is logged with its throwable attached.
    val throwable = result.exceptionOrNull()
    if (throwable != null) {
        val errorMsg = "Failed to delete video: $videoId"
        val entry = LogEntry(LoggerRegistry.formatMessage("DefaultGrokImageFeedComponent", errorMsg), throwable)
        val errorLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
        for (logger in errorLoggers) {
            logger.log("DefaultGrokImageFeedComponent", entry, errorMsg)
        }
    }
}
