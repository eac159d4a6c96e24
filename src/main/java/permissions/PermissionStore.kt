package permissions

import android.content.Context

/** Where the permission requester keeps what it asked (TaskDispatcher kind 3 names its file). */
class PermissionStore(@JvmField val context: Context)
