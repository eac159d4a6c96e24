package app.video2

import java.io.File
import java.io.IOException
import java.time.format.DateTimeFormatter
import okhttp3.Request

/** Names downloaded videos by the local time they were saved, to the second. */
internal val videoFileNameFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

/**
 * Streams [url] into a file in the cache directory, reporting the share of the body copied so far
 * (only when the length is known); with [removeAudio] the returned file is a video-only copy.
 */
internal fun VideoDownloader.downloadToFile(
    url: String,
    removeAudio: Boolean,
    authHeaders: Map<String, String>?,
    onProgress: (Float) -> Unit,
): Result<File> = runCatching {
    val request = Request.Builder().url(url).apply { authHeaders?.forEach { (name, value) -> header(name, value) } }.build()
    val downloaded = File.createTempFile("grok_video_", ".mp4", context.cacheDir)
    try {
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Video download failed: HTTP ${response.code}")
            val body = response.body ?: throw IOException("Video download returned no body")
            val total = body.contentLength()
            body.byteStream().use { input ->
                downloaded.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    var copied = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        copied += read
                        if (total > 0) onProgress(copied.toFloat() / total)
                    }
                }
            }
        }
    } catch (e: Throwable) {
        downloaded.delete()
        throw e
    }
    if (!removeAudio) return@runCatching downloaded
    val videoOnly = File(context.cacheDir, "video_only_" + downloaded.name)
    try {
        stripAudio(downloaded, videoOnly).getOrThrow()
    } catch (e: Throwable) {
        downloaded.delete()
        videoOnly.delete()
        throw e
    }
    downloaded.delete()
    videoOnly
}
