package app.video2

import android.content.Context
import android.net.Uri
import app.video.model.ShareDestination
import com.x.android.fileprovider.XExternalFileProvider
import java.io.File
import app.logging.LoggerRegistry
import app.logging.LogLevel
import app.logging.LogEntry

/**
 * Injected video downloader wrapper that logs download failures.
 */
class VideoDownloader2(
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

    /**
     * Downloads the video at [videoUrl] for the system share sheet (the only [destination] that
     * reaches here) and gives its file's content URI; null when the download fails.
     */
    suspend fun prepareShareUri(videoUrl: String, destination: ShareDestination?): Uri? =
        (downloadVideo(videoUrl, false).getOrNull() as? File)?.let { XExternalFileProvider.getUriForFile(context, it) }
}
