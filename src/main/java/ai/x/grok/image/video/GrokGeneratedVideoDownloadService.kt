/*
 * Queues video download requests from start intents and runs a GeneratedVideoDownloadJob for the
 * first one. Each intent becomes a DownloadRequest holding its startId. downloadVideo fetches
 * through the lazily built VideoDownloader, shows progress under the file name's notification tag,
 * then saves the file via ContentExporter. Every launched coroutine runs under support.job, which
 * onDestroy cancels.
 */
package ai.x.grok.image.video

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import app.util2.ContentExporter
import app.video2.DownloadRequest
import app.video2.DownloadServiceDependencies
import app.video2.GeneratedVideoDownloadJob
import app.video2.VideoDownloader
import common.ServiceSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Downloads generated videos into Downloads, one at a time in the order they were asked for, and
 * posts a notification for each; it is started, never bound.
 */
class GrokGeneratedVideoDownloadService(
    private val dependencies: DownloadServiceDependencies,
    private val support: ServiceSupport,
    mainContext: CoroutineContext,
    private val ioContext: CoroutineContext,
) : Service() {
    /**
     * Fetched from its provider only when a download first needs it.
     */
    internal val downloader: Lazy<VideoDownloader> = lazy { dependencies.videoDownloader.get() }
    /**
     * Lazy because a Service's context is attached after construction, so reading a system service
     * in a field initializer would be too early.
     */
    internal val notificationManager: Lazy<NotificationManager> = lazy { getSystemService(NotificationManager::class.java)!! }
    internal val pendingQueue = ArrayDeque<DownloadRequest>()
    internal val scope = CoroutineScope(mainContext + support.job)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_VIDEO_URL)
        // stopSelf(startId) stops the service only if no later start has arrived, so an earlier
        // queued download is not cut off.
        if (url == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        // Creating a channel that exists already is harmless, so this can run on every start.
        notificationManager.value.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Video downloads", NotificationManager.IMPORTANCE_DEFAULT),
        )
        val request = DownloadRequest(
            startId,
            url,
            intent.getBooleanExtra(EXTRA_REMOVE_AUDIO, false),
            intent.getBundleExtra(EXTRA_AUTH_HEADERS) ?: Bundle(),
        )
        // A request that arrives while another downloads waits; the running job starts it.
        pendingQueue.addLast(request)
        // For example, the first request makes the size 1 and launches a job, while a second
        // request arriving mid-download makes the size 2 and only waits.
        if (pendingQueue.size == 1) {
            scope.launch { GeneratedVideoDownloadJob(this@GrokGeneratedVideoDownloadService, request).run() }
        }
        return START_NOT_STICKY
    }

    /** Downloads the request's video and copies it into Downloads under [fileName]. */
    internal suspend fun downloadVideo(request: DownloadRequest, fileName: String): Result<Uri?> {
        // Flattens the Bundle into a map, and a key whose value is not a string maps to an empty
        // string.
        val headers = request.authHeaders.keySet().associateWith { request.authHeaders.getString(it).orEmpty() }
        // The download's progress shows in its notification (the same tag and id its result takes), once per percent.
        var shown = -1
        return downloader.value.download(request.videoUrl, request.removeAudio, headers) { progress ->
            val percent = (progress * 100).toInt().coerceIn(0, 100)
            // For example, progress values 0.421 and 0.428 both give 42, so only the first posts,
            // and values outside 0 to 1 clamp to 0 or 100.
            if (percent != shown) {
                shown = percent
                notificationManager.value.notify(
                    fileName, 765,
                    Notification.Builder(this, CHANNEL_ID).setContentTitle(fileName).setProgress(100, percent, false)
                        .setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setShowWhen(false).build(),
                )
            }
        }
            .fold({ file -> ContentExporter.saveVideoToDownloads(this, fileName, file) }, { Result.failure(it) })
    }

    override fun onDestroy() {
        support.job.cancel()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_VIDEO_URL = "video_url"
        const val EXTRA_REMOVE_AUDIO = "remove_audio"
        const val EXTRA_AUTH_HEADERS = "auth_headers"
        internal const val CHANNEL_ID = "grok_generated_video_download_channel"
    }
}
