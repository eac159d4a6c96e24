// Stand-in for WorkManager's SystemForegroundService (androidx.work, not served for the JVM): the service its
// foreground intents name; nothing runs in it.
package androidx.work.impl.foreground

import android.app.Service
import android.content.Intent
import android.os.IBinder

class SystemForegroundService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY
}
