package G0

import app.history.HistoryComponent
import app.history.PermissionRequest
import app.history.RequestStoragePermissionJob
import kotlinx.coroutines.flow.FlowCollector

/** A flow collector shared by several collect blocks; [kind] picks the body. Kind 17: each permission ask of the history's media list runs RequestStoragePermissionJob. */
class P_2(val kind: Int, val owner: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            17 -> RequestStoragePermissionJob(owner as HistoryComponent, value as PermissionRequest)()
        }
    }
}
