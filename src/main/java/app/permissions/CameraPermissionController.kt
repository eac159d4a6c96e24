package app.permissions

import camera.CameraPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import preferences.BooleanPreferenceDataStore

/**
 * The camera permission as the screens show it: whether it is granted now, and whether the user has
 * ever denied it (kept in the user's preferences, so the rationale shows after a restart).
 */
class CameraPermissionController(scope: CoroutineScope, private val preferences: BooleanPreferenceDataStore) :
    PermissionController(scope), com.arkivanov.essenty.instancekeeper.InstanceKeeper.Instance {
    private val granted = MutableStateFlow(false)

    val state: StateFlow<CameraPermissionState> =
        combine(granted, preferences.flow(KEY_PREVIOUSLY_DENIED)) { granted, denied -> CameraPermissionState(granted, denied) }
            .stateIn(scope, SharingStarted.Eagerly, CameraPermissionState(false, false))

    /** A request's outcome run in the controller's scope (PermissionRequestLambda): a denial is remembered. */
    override suspend fun applyPermissionResult(isGranted: Boolean) {
        granted.value = isGranted
        if (!isGranted) preferences.set(KEY_PREVIOUSLY_DENIED, true)
    }

    private companion object {
        const val KEY_PREVIOUSLY_DENIED = "camera_permission_previously_denied"
    }
}
