package app.util2

/** Answers whether permissions are granted and asks for a missing one. */
interface PermissionChecker {
    fun isGranted(permission: AppPermission): Boolean

    fun areAllGranted(permissions: List<AppPermission>): Boolean

    suspend fun requestPermission(permission: AppPermission): Boolean
}
