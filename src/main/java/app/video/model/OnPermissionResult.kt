package app.video.model

/**
 * Result of permission request callback.
 */
data class OnPermissionResult(val granted: Boolean, val pendingAction: PermissionsAction) : PermissionEvent, MediaShareEvent
