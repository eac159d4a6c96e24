package app.util2

/** The runtime permissions the app asks for; app.util.getPermissionName gives the platform name. */
enum class AppPermission {
    RECORD_AUDIO,
    POST_NOTIFICATIONS,
    WRITE_EXTERNAL_STORAGE,
    CAMERA,
}
