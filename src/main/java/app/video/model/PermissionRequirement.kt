package app.video.model

/** A runtime permission an action needs, by its Android name (e.g. android.permission.CAMERA). */
data class PermissionRequirement(val permission: String)
