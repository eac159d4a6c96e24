package preferences

import app.di.CurrentUser
import app.permissions.CameraPermissionController
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each user's preference stores are their own and outlive the user's session: a denied camera permission is remembered for that user only. */
@RunWith(RobolectricTestRunner::class)
class UserPreferenceStoresTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun controller(scope: CoroutineScope, user: String): CameraPermissionController {
        val userPreferences = UserPreferencesDataStoreFactoryFactory(
            Provider { Dispatchers.IO }, Provider { scope }, Provider { context }, Provider { CurrentUser(user) },
        )
        return CameraPermissionController(scope, BooleanPreferenceDataStoreFactory(userPreferences).get())
    }

    @Test
    fun deniedPermissionIsKeptPerUser() = runBlocking {
        val first = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val denied = controller(first, "u1")
        denied.onPermissionResult(false)
        withTimeout(30_000) { denied.state.first { it.isCameraPermissionPreviouslyDenied } }
        first.coroutineContext.job.cancelAndJoin()
        delay(500) // the store lets go of its file once its scope has ended

        val second = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val sameUser = controller(second, "u1")
            assertTrue(withTimeout(30_000) { sameUser.state.first { it.isCameraPermissionPreviouslyDenied } }.isCameraPermissionPreviouslyDenied)
            val otherUser = controller(second, "u2")
            delay(300)
            assertFalse(otherUser.state.value.isCameraPermissionPreviouslyDenied)
        } finally {
            second.cancel()
        }
    }
}
