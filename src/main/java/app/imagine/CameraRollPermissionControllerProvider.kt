/*
 * Builds a CameraRollPermissionController for dependency injection by pulling each dependency from
 * its provider or factory.
 */
package app.imagine

import javax.inject.Provider
import dagger.internal.Factory
import android.content.Context
import app.feedback.SatisfactionReporter
import app.lifecycle.AppStateTracker
import app.util2.PermissionRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [CameraRollPermissionController] from components in the DI graph.
 */
class CameraRollPermissionControllerProvider(
  private val appLifecycle: Provider<AppStateTracker>,
  private val context: Factory<Context>,
  private val permissionHelperProvider: Provider<PermissionRequester>,
  private val grokAnalytics: Provider<SatisfactionReporter>,
  private val scope: Provider<CoroutineScope>,
) : Factory<CameraRollPermissionController> {

  /**
   * Each call builds a new controller, and that controller launches its permission collector in
   * the supplied scope as soon as it is constructed.
   */
  override fun get(): CameraRollPermissionController {
    return CameraRollPermissionController(
      appLifecycle = appLifecycle.get(),
      context = context.get(),
      permissionHelper = permissionHelperProvider.get(),
      analytics = grokAnalytics.get(),
      scope = scope.get(),
    )
  }
}
