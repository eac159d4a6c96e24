package app.util2

import android.content.Context
import android.content.pm.PackageManager
import app.util.getPermissionName
import com.google.android.gms.internal.measurement.f2_2

class PermissionChecker2(
    val context: Context,
    val gate: PermissionGate
) : PermissionChecker {
    override fun isGranted(permission: AppPermission): Boolean {
        // A permission with no platform name counts as granted.
        val permissionName = permission.getPermissionName() ?: return true
        return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
    }

    override fun areAllGranted(permissions: List<AppPermission>): Boolean {
        return permissions.all { isGranted(it) }
    }

    override suspend fun requestPermission(permission: AppPermission): Boolean {
        // An already granted permission is not requested again and the result is false; only
        // missing ones reach the gate.
        return if (isGranted(permission)) {
            f2_2.I(gate.resultFlow, ResultFlow(permission, false, null))
            false
        } else {
            gate.request(permission)
        }
    }
}
