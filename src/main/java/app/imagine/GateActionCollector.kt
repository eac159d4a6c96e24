/*
 * Turns camera-roll gate actions into analytics, one-shot events on eventFlow and permissionState
 * updates, working as an extension on the controller's members.
 */
package app.imagine

import app.feedback.AnalyticsEvent
import app.feedback.trackWithDefaults
import app.gallery.MediaPermissions
import app.video.model.CameraRollAction
import app.video.model.GalleryPermission
import app.video.model.PhotoSelected
import app.video.model.RequestPermission
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun CameraRollPermissionController.handleGateAction(action: CameraRollAction) {
  // Actions that arrive while initialized is false are ignored.
  if (!initialized.get()) return

  when (action) {
    is CameraRollAction.PhotoAsset -> {
      analytics.trackWithDefaults(
        AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_PHOTO_ASSET_PRESSED,
      )
      // eventFlow has no replay or buffer, so emit suspends until current collectors take the
      // event, and the event is lost if none is collecting.
      eventFlow.emit(PhotoSelected(action.imageUri))
    }
    CameraRollAction.Continue -> {
      analytics.trackWithDefaults(
        AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_CONTINUE_PRESSED,
      )
      eventFlow.emit(RequestPermission(MediaPermissions.permissions))
    }
    CameraRollAction.Refresh -> {
      val accessStatus = resolveAccessStatus()
      // The when is exhaustive over GalleryPermission, so adding a status means adding its
      // analytics label here.
      val status = when (accessStatus) {
        GalleryPermission.ALWAYS_GRANTED -> "authorized"
        GalleryPermission.LIMITED -> "limited"
        GalleryPermission.DENIED -> "denied"
      }
      analytics.trackWithDefaults(
        AnalyticsEvent.IMAGE_FEED_CAMERA_ROLL_GATE_CONTINUE_RESULT,
        mapOf("status" to status),
      )
      stateFlow.update { state ->
        state.copy(
          permissionState =
            state.permissionState.copy(galleryPermission = resolveAccessStatus()),
        )
      }
      // Without access, show the custom permission dialog.
      if (!accessStatus.hasAccess) {
        // A status with access leaves the dialog flag unchanged, so only DismissDialog clears it.
        stateFlow.update { state ->
          state.copy(permissionState = state.permissionState.copy(showCustomDialog = true))
        }
      }
    }
    CameraRollAction.DismissDialog -> stateFlow.update { state ->
      state.copy(permissionState = state.permissionState.copy(showCustomDialog = false))
    }
    // Launched rather than awaited, so this returns before settings open; onDestroy cancels that
    // scope.
    CameraRollAction.OpenSettings ->
      permissionHelper.scope.launch { permissionHelper.openAppSettings() }
  }
}
