// Stands in for androidx.core's ContextCompat (Google Maven only): the permission check it wraps.
package androidx.core.content

import android.content.Context
import android.os.Process

object ContextCompat {
    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
