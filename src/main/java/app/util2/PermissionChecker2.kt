/*
 * Checks runtime permissions against what the context has granted and, for one not yet granted,
 * asks the gate to request it.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import app.util.getPermissionName
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

class PermissionChecker2(
    val context: Context,
    val gate: PermissionGate
) : PermissionChecker {
    override fun isGranted(permission: AppPermission): Boolean {
        // A permission with no platform name needs no runtime grant, so it counts as granted.
        val permissionName = permission.getPermissionName() ?: return true
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
    }

    override fun areAllGranted(permissions: List<AppPermission>): Boolean {
        // An empty list yields true.
        return permissions.all { isGranted(it) }
    }

    override suspend fun requestPermission(permission: AppPermission): Boolean {
        // An already granted permission is not requested again: a ResultFlow marked not granted is
        // passed to the gate's result store edit, and false is returned.
        return if (isGranted(permission)) {
            // f2_2.I was DataStore<Preferences>.edit.
            @Suppress("UNCHECKED_CAST")
            gate.resultFlow.edit(ResultFlow(permission, false, null) as suspend (MutablePreferences) -> Unit)
            false
        } else {
            gate.request(permission)
        }
    }
}
