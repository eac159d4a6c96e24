package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.widget.Toast

object PermissionLauncher {
    /** Asks for the location permission while it is not granted (the request goes through the shown activity). */
    fun request(context: Context, hasPermission: Boolean) {
        if (hasPermission) return
        (context as? Activity)?.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), 0,
        )
    }
}

object ToastLauncher {
    /** Shows the string [value] as a short toast. */
    fun show(context: Context, value: Int) = Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
}
