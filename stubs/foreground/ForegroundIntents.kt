// Stand-in for WorkManager's SystemForegroundDispatcher intents (androidx.work.impl, not served for the JVM): the
// intent that starts a work spec's run in SystemForegroundService with its notification.
package foreground

import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import ids.GenerationalId
import workcore.ForegroundDetails

object ForegroundIntents {
    @JvmStatic
    fun startForegroundIntent(context: Context, id: GenerationalId, info: ForegroundDetails): Intent =
        Intent(context, SystemForegroundService::class.java)
            .setAction("ACTION_START_FOREGROUND")
            .putExtra("KEY_WORKSPEC_ID", id.specId)
            .putExtra("KEY_GENERATION", id.generation)
            .putExtra("KEY_NOTIFICATION_ID", info.notificationId)
            .putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.serviceType)
            .putExtra("KEY_NOTIFICATION", info.notification)
}
