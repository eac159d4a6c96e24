package app.util2

import kotlin.coroutines.CoroutineContext

/** Answers, for the shown screen, whether permissions are granted, and asks there for one that is not. */
abstract class Navigator(val coroutineContext: CoroutineContext) {
    abstract suspend fun requestPermission(permission: AppPermission): Boolean

    abstract fun areAllGranted(permissions: List<AppPermission>): Boolean

    abstract fun isGranted(permission: AppPermission): Boolean

    abstract fun shouldShowRationale(permission: AppPermission): Boolean
}
