package app.reasoning.ui

import app.video.model.PermissionsAction

/**
 * Wrapper that couples a launcher with the action waiting on it.
 *
 * @property launcher Launcher to start
 * @property pendingAction Action waiting on the launcher, if any
 */
data class PermissionLauncher(
    val launcher: androidx.activity.result.ActivityResultLauncher<*>,
    val pendingAction: PermissionsAction?
)
