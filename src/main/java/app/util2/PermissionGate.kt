package app.util2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.util.getPermissionName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Carries permission requests to the shown screen and its answers back: the screen's requester
 * collects [requests] into its launcher and hands the grants to [onPermissionsResult].
 * [resultFlow] keeps, per permission, whether its last answer was a refusal.
 */
class PermissionGate(val resultFlow: DataStore<Preferences>) {
    /** Platform permission names to ask for, one array a request. */
    val requests = MutableSharedFlow<Array<String>>(extraBufferCapacity = 1)

    private val answers = MutableSharedFlow<Map<String, Boolean>>(extraBufferCapacity = 1)

    /** Asks for the permission on the shown screen; false when no screen can ask or it was refused. */
    @Suppress("UNCHECKED_CAST")
    suspend fun request(permission: AppPermission): Boolean {
        val name = permission.getPermissionName() ?: return true
        if (requests.subscriptionCount.value == 0) return false
        val granted = coroutineScope {
            val answer = async(start = CoroutineStart.UNDISPATCHED) { answers.first { name in it } }
            requests.emit(arrayOf(name))
            answer.await()[name] == true
        }
        resultFlow.edit(ResultFlow(permission, !granted, null) as suspend (MutablePreferences) -> Unit)
        return granted
    }

    fun onPermissionsResult(grants: Map<String, Boolean>) {
        answers.tryEmit(grants)
    }
}
