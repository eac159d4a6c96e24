/*
 * Pushes a bitmap to a surface capturer, taking both from a pair, such as one built by
 * pairCapturerWithBitmap. If either half is null, nothing happens. Otherwise PushBitmapToCapturer
 * runs inside suspendRunCatching, and any failure it reports is logged to error-level loggers.
 */
package grok.voice.realtime

import android.graphics.Bitmap
import app.voice.SurfaceCapturer
import app.util.suspendRunCatching as runSuspendCatching
import kotlin.coroutines.EmptyCoroutineContext
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry

class VideoFramePusher(
    pair: Pair<SurfaceCapturer?, Bitmap?>,
) {
    private val capturer = pair.first
    private val bitmap = pair.second

    suspend fun run() {
        // A missing capturer or bitmap returns quietly, without any log entry.
        val _capturer = capturer ?: return
        val _bitmap = bitmap ?: return
        runSuspendCatching(EmptyCoroutineContext) {
            PushBitmapToCapturer(_capturer, _bitmap)()
        }.onFailure {
            val message = LoggerRegistry.formatMessage("GrokVoiceVideoTrackManager", "Error pushing bitmap to capturer")
            val exception = LogEntry(message, it)
            LoggerRegistry.loggers.values
                .filter { logger -> logger.minLevel <= LogLevel.Error }
                .forEach { logger ->
                    logger.log("GrokVoiceVideoTrackManager", exception, "Error pushing bitmap to capturer")
                }
        }
    }
}
