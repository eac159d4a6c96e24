/*
 * Runs a foreground service whose one notification mirrors a voice session's state. Callers go
 * through the companion: start uses startForegroundService with the start action, while
 * updateNotification and stop use plain startService and stopService. Each onStartCommand rebuilds
 * the notification from the intent's extras, with Mute or Unmute and End buttons that broadcast to
 * VoiceActionReceiver. The start action promotes the notification to foreground, and any other
 * action only reposts it under the same id.
 */
package ai.x.grok.voice.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import app.voiceservice.VoiceActionReceiver

/** The foreground service that keeps a voice session alive, with a notification showing its mute and connection state. */
class GrokVoiceService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The channel is created before any start command is handled, since posting the notification
     * needs it.
     */
    override fun onCreate() {
        super.onCreate()
        getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel(CHANNEL, "Voice", NotificationManager.IMPORTANCE_LOW))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or missing extras count as unmuted and not connected, with a start time of
        // 0.
        val muted = intent?.getBooleanExtra(EXTRA_MUTED, false) ?: false
        val connected = intent?.getBooleanExtra(EXTRA_CONNECTED, false) ?: false
        val manager = getSystemService(NotificationManager::class.java)!!
        // For example, connected and muted gives the title Voice, the text Muted, a running
        // chronometer from the start time and an Unmute button.
        val notification = Notification.Builder(this, CHANNEL)
            .setContentTitle(if (connected) "Voice" else "Connecting")
            .setContentText(if (muted) "Muted" else "Listening")
            .setWhen(intent?.getLongExtra(EXTRA_START_TIME, 0L) ?: 0L)
            .setUsesChronometer(connected)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setOngoing(true)
            .addAction(action(if (muted) VoiceActionReceiver.ACTION_UNMUTE else VoiceActionReceiver.ACTION_MUTE, if (muted) "Unmute" else "Mute"))
            .addAction(action(VoiceActionReceiver.ACTION_CLOSE, "End"))
            .build()
        // A start through startForegroundService must reach startForeground, while an update only
        // reposts; a null intent also takes the repost path.
        if (intent?.action == ACTION_START) startForeground(NOTIFICATION_ID, notification) else manager.notify(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    /** An update posted before the session connected is a plain notification, which stopping the service would leave behind. */
    override fun onDestroy() {
        // Cancelling by id removes the notification whether it was posted as foreground or plain.
        getSystemService(NotificationManager::class.java)!!.cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    /** A notification button that broadcasts [name] to this app's voice action receiver. */
    private fun action(name: String, title: String) = Notification.Action.Builder(
        null, title, PendingIntent.getBroadcast(this, name.hashCode(), Intent(name).setPackage(packageName), PendingIntent.FLAG_IMMUTABLE)
    ).build()

    companion object {
        private const val CHANNEL = "voice"
        private const val NOTIFICATION_ID = 7
        private const val ACTION_START = "start"
        private const val ACTION_UPDATE = "update"
        private const val EXTRA_MUTED = "muted"
        private const val EXTRA_CONNECTED = "connected"
        private const val EXTRA_START_TIME = "startTime"
        private const val EXTRA_FOREGROUND = "appInForeground"

        private fun intent(context: Context, action: String, muted: Boolean, connected: Boolean, startTime: Long, appInForeground: Boolean) =
            Intent(context, GrokVoiceService::class.java).setAction(action)
                .putExtra(EXTRA_MUTED, muted).putExtra(EXTRA_CONNECTED, connected)
                .putExtra(EXTRA_START_TIME, startTime).putExtra(EXTRA_FOREGROUND, appInForeground)

        // The intent carries ACTION_START, so the service calls startForeground in time, as
        // startForegroundService requires.
        fun start(context: Context, muted: Boolean, connected: Boolean, startTime: Long, appInForeground: Boolean) {
            context.startForegroundService(intent(context, ACTION_START, muted, connected, startTime, appInForeground))
        }

        // Updates go through startService, so they only repost the notification and never promote
        // the service.
        fun updateNotification(context: Context, muted: Boolean, connected: Boolean, startTime: Long, appInForeground: Boolean) {
            context.startService(intent(context, ACTION_UPDATE, muted, connected, startTime, appInForeground))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, GrokVoiceService::class.java))
        }
    }
}
