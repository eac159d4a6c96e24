/*
 * Makes a new CameraPermissionController on each get() from the coroutine scope and boolean
 * preference store its providers return at that moment.
 */
package camerapermission

import app.permissions.CameraPermissionController
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import preferences.BooleanPreferenceDataStore

class CameraPermissionControllerFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val booleanPreferenceDataStore: Provider<BooleanPreferenceDataStore>,
) : Provider<CameraPermissionController> {
    /**
     * Arguments follow the constructor's parameter order.
     */
    override fun get(): CameraPermissionController = CameraPermissionController(coroutineScope.get(), booleanPreferenceDataStore.get())
}
