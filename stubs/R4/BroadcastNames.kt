// Stand-in for androidx.core's broadcast helpers (not served) under the shrunk names app/messaging/MessagingHelper.kt
// uses: c = the options that share the sender's identity (API 34), r = a broadcast sent with those options.
package R4

import android.app.BroadcastOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

object a_2 {
    @JvmStatic
    fun c(options: BroadcastOptions): BroadcastOptions = options.setShareIdentityEnabled(true)

    @JvmStatic
    fun r(context: Context, intent: Intent, options: Bundle) {
        context.sendBroadcast(intent, null, options)
    }
}
