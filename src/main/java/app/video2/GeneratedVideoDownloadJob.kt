/*
 * Runs one queued video download for the service and then moves the queue forward. run generates a
 * file name and downloads to it. On success it posts a notification whose tap opens a chooser; on
 * failure it logs to each logger that accepts errors and posts an error notification; both are
 * keyed by the file name. It then stops the service for the request's startId, drops the queue
 * head and launches a job for the next request. The queue head must be this job's request when run
 * starts.
 */
package app.video2

import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import ai.x.grok.R
import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import kotlinx.coroutines.launch
import app.logging.LoggerRegistry
import app.logging.LogLevel
import app.logging.LogEntry

/**
 * Downloads one generated video, posts a notification with the result and then
 * starts the next request waiting in the service's queue.
 */
internal class GeneratedVideoDownloadJob(
    private val service: GrokGeneratedVideoDownloadService,
    private val request: DownloadRequest,
) {
    suspend fun run() {
        // The generated name also serves as the notification title, notification tag, chooser
        // title and PendingIntent request-code seed.
        val fileName = service.downloader.value.generateFileName()
        val result = service.downloadVideo(request, fileName)
        result.onSuccess { videoUri ->
            val notificationManager = service.notificationManager.value
            // A request code taken from the file name keeps each download's intent apart.
            // CANCEL_CURRENT replaces any matching earlier intent, and the read-grant flag lets
            // the chosen player read the URI.
            val pendingIntent =
                PendingIntent.getActivity(
                    service,
                    fileName.hashCode(),
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW).setDataAndType(
                            videoUri,
                            "video/mp4",
                        ).addFlags(
                            Intent.FLAG_GRANT_READ_URI_PERMISSION,
                        ),
                        fileName,
                    ),
                    PendingIntent.FLAG_CANCEL_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
                )
            val notification =
                Notification.Builder(
                    service,
                    "grok_generated_video_download_channel",
                ).setContentTitle(fileName).setContentText(
                        service.getString(R.string.video_download_finished_notification),
                    ).setContentIntent(
                        pendingIntent,
                    ).setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true).apply {
                        setShowWhen(false)
                    }.build()
            // The tag and the fixed id together identify the notification, so a different file
            // name gets its own notification and the same name replaces it.
            notificationManager.notify(
                fileName,
                765,
                notification,
            )
        }
        result.onFailure { error ->
            val message = "Error downloading generated video: $request"
            val loggedError = LogEntry(LoggerRegistry.formatMessage("VideoDownload", message), error)
            LoggerRegistry.loggers.values
                .filter { it.minLevel() <= LogLevel.Error }
                .forEach { it.log("VideoDownload", loggedError, message) }
            val notificationManager = service.notificationManager.value
            val notification =
                Notification.Builder(
                    service,
                    "grok_generated_video_download_channel",
                ).setContentTitle(fileName).setContentText(
                        service.getString(R.string.video_download_error_notification),
                    ).apply {
                        setSmallIcon(android.R.drawable.stat_notify_error)
                        setShowWhen(false)
                    }.build()
            notificationManager.notify(
                fileName,
                765,
                notification,
            )
        }
        // This runs after either outcome, so a failed download still advances the queue.
        // Service.stopSelf(int) stops the service only when startId is the latest start.
        service.stopSelf(request.startId)
        // The finished request is at the head of the queue; whatever follows it runs next.
        service.pendingQueue.removeFirst()
        service.pendingQueue.firstOrNull()?.let { nextRequest ->
            GeneratedVideoDownloadJob(service, nextRequest).let { nextJob ->
                service.scope.launch {
                    // The next job is launched, not awaited, so this run returns while the next
                    // job runs in the service scope.
                    nextJob.run()
                }
            }
        }
    }
}
