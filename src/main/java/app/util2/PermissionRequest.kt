package app.util2

/** Called by Navigator.requestPermissions before it asks for permissions that are missing. */
fun interface PermissionRequest {
    fun onRequest()
}

/** Navigator.requestPermissions' answer: [value] is whether every permission is granted. */
class PermissionResult(private val granted: Boolean) {
    fun value(): Boolean = granted

    fun a(): Boolean = granted
}
