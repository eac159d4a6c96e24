package app.imagine

import android.content.Context
import app.feedback.SatisfactionReporter
import app.permission.PermissionHelperProvider
import app.util2.AppLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a [CameraRollPermissionController] from components in the DI graph.
 */
class CameraRollPermissionControllerProvider(
  private val appLifecycle: af.a_2<AppLifecycle>,
  private val context: Zd.c_2<Context>,
  private val permissionHelperProvider: PermissionHelperProvider,
  private val grokAnalytics: af.a_2<SatisfactionReporter>,
  private val scope: af.a_2<CoroutineScope>,
) : Zd.d_2<CameraRollPermissionController> {

  /**
   * Each call builds a new controller, which immediately starts collecting permission state in the
   * injected scope. The caller owns it and must call onDestroy to cancel that scope.
   */
  override fun get(): CameraRollPermissionController {
    return CameraRollPermissionController(
      appLifecycle = appLifecycle.get(),
      context = context.a,
      permissionHelper = permissionHelperProvider.get(),
      analytics = grokAnalytics.get(),
      scope = scope.get(),
    )
  }
}
