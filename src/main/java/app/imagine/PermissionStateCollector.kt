/*
 * Refreshes once, then on every app-state emission until cancelled.
 */
package app.imagine

internal suspend fun CameraRollPermissionController.collectPermissionState() {
  refreshPermissionState()
  appLifecycle.state.collect { refreshPermissionState() }
}
