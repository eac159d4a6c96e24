package app.callbacks

import androidx.activity.result.ActivityResultCallback
import app.util2.PermissionRequester

/** The permission requester's result callback ([kind] 6): the grants go to its gate (DispatchingFunction kind 8). */
class ResultCallback(@JvmField val kind: Int, @JvmField val requester: PermissionRequester) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        requester.gate.onPermissionsResult(result)
    }
}
