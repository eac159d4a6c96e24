package app.video2

import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import datetime.nowIn
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import time.Clock
import okhttp3.OkHttpClient

/**
 * Download-to-MP4 orchestrator.
 *
 * Public API:
 *   - [download] — MP4 download with progress, optional audio strip
 *   - [generateFileName] — timestamped filename
 */
class VideoDownloader(
    val context: Context,
    val httpClient: OkHttpClient,
    muxer: MuxerConfig,
    val clock: Clock,
    val ioContext: CoroutineContext,
) {
    /**
     * Download a video from [url] to a local MP4 file, optionally stripping audio.
     *
     * @param url URL to download from
     * @param removeAudio If true, strip audio track before returning
     * @param authHeaders Auth headers for the download request
     * @param onProgress Download progress callback
     * @return Result with the downloaded file
     */
    suspend fun download(
        url: String,
        removeAudio: Boolean,
        authHeaders: Map<String, String>?,
        onProgress: (Float) -> Unit,
    ): Result<File> = withContext(ioContext) {
        // The whole download runs inside ioContext through withContext.
        downloadToFile(url, removeAudio, authHeaders, onProgress)
    }

    /**
     * Generate a timestamped filename for a downloaded MP4.
     */
    fun generateFileName(): String {
        // Uses the device's current zone, so the same instant can yield different names in
        // different zones.
        val now = clock.nowIn(TimeZone.currentSystemDefault())
        // Two calls within the formatter's smallest time unit produce the same name.
        val timestamp = now.toJavaLocalDateTime().format(videoFileNameFormatter)
        return "grok_video_$timestamp.mp4"
    }

    /**
     * Strips audio from an MP4 file by copying only its first video track to [outputFile].
     * Failures while copying are logged and returned; a file without a video track throws.
     */
    fun stripAudio(inputFile: File, outputFile: File): Result<Unit> {
        val extractor = MediaExtractor()
        extractor.setDataSource(inputFile.absolutePath)

        // Only extract the first video track
        for (index in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(index)
            val mime = format.getString(MediaFormat.KEY_MIME)
            // Tracks without a MIME string are skipped; only the first video track is copied, and
            // later ones are ignored.
            if (mime != null && mime.startsWith("video/")) {
                extractor.selectTrack(index)

                // Created outside runCatching, so a constructor failure is thrown rather than
                // returned as a Result.
                val muxer = MediaMuxer(
                    outputFile.absolutePath,
                    MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4
                )

                val result = runCatching {
                    val trackIndex = muxer.addTrack(format)
                    muxer.start()

                    // Every sample is read into this one reused buffer of 1,048,576 bytes at
                    // offset 0.
                    val buffer = ByteBuffer.allocate(1024 * 1024)  // 1MB
                    val info = MediaCodec.BufferInfo()

                    while (true) {
                        val sampleSize = extractor.readSampleData(buffer, 0)
                        // A negative size means the selected track has no more samples.
                        if (sampleSize < 0) break

                        // Reset for each sample because info is reused; otherwise a key-frame flag
                        // would carry over to the next sample.
                        info.flags = 0
                        // Only the sync and partial-frame extractor flags are carried over into
                        // the codec buffer flags.
                        if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                            info.flags = info.flags or MediaCodec.BUFFER_FLAG_KEY_FRAME
                        }
                        if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_PARTIAL_FRAME != 0) {
                            info.flags = info.flags or MediaCodec.BUFFER_FLAG_PARTIAL_FRAME
                        }
                        info.presentationTimeUs = extractor.sampleTime
                        info.size = sampleSize

                        muxer.writeSampleData(trackIndex, buffer, info)
                        extractor.advance()
                    }
                }

                // Sent to every registered logger whose level is at or below Error.
                result.exceptionOrNull()?.let { e ->
                    val entry = LogEntry(LoggerRegistry.formatMessage("VideoDownload", "Strip audio failed"), e)
                    LoggerRegistry.loggers.values
                        .filter { it.minLevel <= LogLevel.Error }
                        .forEach { it.log("VideoDownload", entry, "Strip audio failed") }
                }

                // Stop and release run after a copy failure too, before the result is returned.
                val stopped = runCatching { muxer.stop() }
                muxer.release()
                extractor.release()
                return if (result.isSuccess) stopped else result
            }
        }
        // Reached when no track has a video MIME type, including files with zero tracks.
        extractor.release()
        throw IllegalStateException("No track found matching the predicate")
    }
}
