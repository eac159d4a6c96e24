package app.util2

import kotlin.coroutines.CoroutineContext

/** Answers, for the shown screen, whether permissions are granted, and asks there for one that is not. */
abstract class Navigator(val coroutineContext: CoroutineContext) {
    abstract val checker: PermissionChecker

    /** Calls [request] if any permission is missing, then asks for each missing one; the result says whether all are granted. */
    suspend fun requestPermissions(permissions: List<AppPermission>, request: PermissionRequest?): PermissionResult {
        if (areAllGranted(permissions)) return PermissionResult(true)
        request?.onRequest()
        return PermissionResult(permissions.all { isGranted(it) || requestPermission(it) })
    }

    abstract suspend fun requestPermission(permission: AppPermission): Boolean

    abstract fun areAllGranted(permissions: List<AppPermission>): Boolean

    abstract fun isGranted(permission: AppPermission): Boolean

    abstract fun shouldShowRationale(permission: AppPermission): Boolean

    /** [requestPermissions] for permissions given by name (Gc.A_2), as the history screen asks. */
    suspend fun d(permissions: List<Gc.A_2>, request: PermissionRequest?): PermissionResult =
        requestPermissions(permissions.map { AppPermission.valueOf(it.name) }, request)
}
