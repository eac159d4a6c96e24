// Stand-in for WorkManager's SystemForegroundService (androidx.work, not served for the JVM): the service its
// foreground intents name. It keeps the last notification it was asked to show; nothing runs in it.
package androidx.work.impl.foreground

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder

class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "ACTION_NOTIFY") {
            @Suppress("DEPRECATION")
            lastNotification = intent.getParcelableExtra("KEY_NOTIFICATION")
        }
        return START_NOT_STICKY
    }

    companion object {
        @JvmStatic var lastNotification: Notification? = null
    }
}
