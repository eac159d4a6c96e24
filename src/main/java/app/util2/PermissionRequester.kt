package app.util2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.util.getPermissionName
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PermissionRequester(
    activityOwner: ActivityHolder,
    override val checker: PermissionChecker,
    coroutineContext: CoroutineContext,
    val gate: PermissionGate,
) : Navigator(coroutineContext) {
    /**
     * Resolved through activityOwner on each access.
     */
    val activity: ComponentActivity by activityOwner
    var resultLauncher: ActivityResultLauncher<Array<String>>
    /** Runs work (opening settings) for the screen that holds this requester; its owner cancels it. */
    val scope = CoroutineScope(coroutineContext)

    init {
        // Registration happens in init because AndroidX requires it before the activity reaches
        // STARTED, so this object must be created early.
        resultLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { grants ->
            gate.onPermissionsResult(grants)
        }
        // The gate's requests are asked on this activity while it lives and is the one shown.
        val own = activity
        val asking = CoroutineScope(coroutineContext).launch { gate.requests.collect { if (activityOwner.activity === own) resultLauncher.launch(it) } }
        activityOwner.listeners.add { asking.cancel() }
        // Unregisters through the owner's listeners so the launcher does not outlive the activity.
        activityOwner.listeners.add { resultLauncher.unregister() }
    }

    override suspend fun requestPermission(permission: AppPermission): Boolean {
        return checker.requestPermission(permission)
    }

    override fun areAllGranted(permissions: List<AppPermission>): Boolean {
        return checker.areAllGranted(permissions)
    }

    override fun isGranted(permission: AppPermission): Boolean {
        return checker.isGranted(permission)
    }

    override fun shouldShowRationale(permission: AppPermission): Boolean {
        // A permission with no platform name never needs a rationale.
        return permission.getPermissionName()?.let {
            activity.shouldShowRequestPermissionRationale(it)
        } ?: false

    }

    /** Lets go of the permission launcher before the activity does. */
    fun release() {
        resultLauncher.unregister()
    }

    /**
     * Opens the app's system settings page, if any activity can show it.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", activity.applicationInfo.packageName, null)
        }
        // Skipped when no activity handles the intent, which avoids ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }


}
