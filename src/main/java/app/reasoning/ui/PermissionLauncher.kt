package app.reasoning.ui

import app.video.model.PermissionsAction

/**
 * Wrapper that couples a launcher with the action waiting on it.
 *
 * @property launcher Launcher to start
 * @property pendingAction Action waiting on the launcher, if any
 */
data class PermissionLauncher(
    val launcher: d2.m_2,
    val pendingAction: PermissionsAction?
)
