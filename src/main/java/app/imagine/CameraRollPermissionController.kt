/*
 * Tracks whether the app can read the photo library and publishes the result in stateFlow, while
 * eventFlow carries one-shot picker events from the gate-action handler. Construction launches a
 * collector in scope that recomputes the permission at once and on every app-state change.
 * onDestroy cancels both the helper's scope and this scope, which stops that collector.
 */
package app.imagine

import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import app.feedback.SatisfactionReporter
import app.gallery.MediaPermissions
import app.lifecycle.Destroyable
import app.lifecycle.AppStateTracker
import app.util2.PermissionRequester
import app.video.model.GalleryPermission
import app.video.model.LocalGalleryState
import app.video.model.MediaPickerEvent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles the photo library permission state of the camera roll gate. Uses AtomicBoolean for
 * initialization guard and exposes StateFlow/SharedFlow for state delivery.
 */
class CameraRollPermissionController(
  internal val appLifecycle: AppStateTracker,
  private val context: Context,
  internal val permissionHelper: PermissionRequester,
  internal val analytics: SatisfactionReporter,
  internal val scope: CoroutineScope,
) : Destroyable {
  /**
   * Single source of UI state; every writer changes only the nested permissionState through
   * update, so other fields survive each write.
   */
  val stateFlow = MutableStateFlow(LocalGalleryState())
  val eventFlow = MutableSharedFlow<MediaPickerEvent>()
  /**
   * Starts false; it decides whether gate actions run and whether onDestroy releases
   * permissionHelper.
   */
  val initialized = AtomicBoolean(false)

  init {
    // Lives until scope.cancel() in onDestroy.
    scope.launch { collectPermissionState() }
  }

  /**
   * Atomic read-modify-write that replaces only galleryPermission with a freshly resolved status.
   */
  internal fun refreshPermissionState() {
    stateFlow.update { state ->
      state.copy(
        permissionState =
          state.permissionState.copy(galleryPermission = resolveAccessStatus()),
      )
    }
  }

  /**
   * Reads live grants on each call and caches nothing, so the result follows the device API level
   * and current settings.
   */
  fun resolveAccessStatus(): GalleryPermission {
    // Below API 34, every permission in MediaPermissions.permissions must be granted (0 is
    // PERMISSION_GRANTED). No LIMITED state exists on this path.
    if (Build.VERSION.SDK_INT < 34) {
      for (permission in MediaPermissions.permissions.toTypedArray()) {
        if (ContextCompat.checkSelfPermission(context, permission) != 0) {
          return GalleryPermission.DENIED
        }
      }
      return GalleryPermission.ALWAYS_GRANTED
    }
    val imagesGranted =
      ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") == 0
    val userSelectedGranted =
      ContextCompat.checkSelfPermission(
        context,
        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
      ) == 0
    // Full image access wins: if both grants are present the result is ALWAYS_GRANTED, and only
    // the user-selected grant alone gives LIMITED.
    return when {
      imagesGranted -> GalleryPermission.ALWAYS_GRANTED
      userSelectedGranted -> GalleryPermission.LIMITED
      else -> GalleryPermission.DENIED
    }
  }

  override fun onDestroy() {
    // Release is skipped unless initialized was set, while both cancellations always happen.
    if (initialized.get()) {
      permissionHelper.release()
    }
    permissionHelper.scope.cancel()
    scope.cancel()
  }
}
