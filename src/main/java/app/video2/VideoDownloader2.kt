package app.video2

import android.content.Context
import app.logging.LoggerRegistry
import app.logging.LogLevel
import app.logging.LogEntry

/**
 * Injected video downloader wrapper that logs download failures.
 */
internal class VideoDownloader2(
    private val context: Context,
    private val downloader: VideoDownloader,
    private val authRequestHeaderProviders: Set<AuthRequestHeadersProvider>,
) {
    /**
     * Failures are logged here but not thrown; callers must check the returned Result.
     */
    suspend fun downloadVideo(
        fileName: String,
        removeAudio: Boolean,
    ): Result<Any?> {
        // No extra headers are passed; authorization comes only from the injected header
        // providers.
        val result =
            downloader.download(fileName, removeAudio, emptyMap()) {
                authRequestHeaderProviders
            }
        result.exceptionOrNull()?.let { failure ->
            val message = "Error downloading generated video: $fileName, remove audio: $removeAudio"
            val loggedError = LogEntry(LoggerRegistry.formatMessage("VideoDownload", message), failure)
            LoggerRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Error }
                .forEach { it.log("VideoDownload", loggedError, message) }
        }
        return result
    }
}
