package app.util

import android.Manifest
import android.os.Build
import app.util2.AppPermission

/** The platform's name for this permission, or null where the platform has none (notifications before Android 13). */
fun AppPermission.getPermissionName(): String? = when (this) {
    AppPermission.RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
    AppPermission.POST_NOTIFICATIONS ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS else null
    AppPermission.WRITE_EXTERNAL_STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
    AppPermission.CAMERA -> Manifest.permission.CAMERA
}
