// Stand-ins for WorkManager's ForegroundInfo and Logger (androidx.work, not served for the JVM), under the names
// app/ui/compose/StateUpdateAction.kt kind 8 uses: a foreground notification and the work library's log.
package workcore

import android.app.Notification

class ForegroundDetails(
    @JvmField val notificationId: Int,
    @JvmField val notification: Notification,
    @JvmField val serviceType: Int = 0,
)

/** The work library's log: lines go to android.util.Log. */
object WorkLog {
    @JvmStatic fun get(): WorkLog = this

    fun info(tag: String, message: String) {
        android.util.Log.i(tag, message)
    }
}
