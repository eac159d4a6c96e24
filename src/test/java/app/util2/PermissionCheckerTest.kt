/*
 * Checks the PermissionChecker taken from a new AppComponent against the permissions Robolectric
 * grants or denies. It then reads back the refusal flag the permission gate keeps in its
 * preference data under the refused_RECORD_AUDIO key. In the second test a launched coroutine
 * plays the screen: it collects the gate's requests and answers every requested name with false.
 * Both tests expect requestPermission to return false, the first because nothing needs asking and
 * the second because the answer was a refusal.
 */
package app.util2

import ai.x.grok.GrokApplication
import android.Manifest
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionCheckerTest {
    private val app get() = RuntimeEnvironment.getApplication() as GrokApplication
    private val component = AppComponent(app)
    private val checker = component.permissionCheckerProvider.get() as PermissionChecker
    /**
     * The name must match the key the gate writes for RECORD_AUDIO, or the reads below would find
     * null.
     */
    private val refusedAudio = booleanPreferencesKey("refused_RECORD_AUDIO")

    @Test
    fun aGrantedPermissionIsNotAskedForAndItsRefusalIsCleared() = runBlocking {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertFalse(checker.requestPermission(AppPermission.RECORD_AUDIO))
        assertEquals(false, component.permissionGateProvider.get().resultFlow.data.first()[refusedAudio])
    }

    @Test
    fun aMissingPermissionIsAskedOnTheScreenAndARefusalIsKept() = runBlocking {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        assertFalse(checker.areAllGranted(listOf(AppPermission.RECORD_AUDIO, AppPermission.POST_NOTIFICATIONS)))
        val gate = component.permissionGateProvider.get()
        val screen = launch { gate.requests.collect { names -> gate.onPermissionsResult(names.associateWith { false }) } }
        // Spins until the collector above is subscribed, so the request the checker sends next has
        // a receiver.
        while (gate.requests.subscriptionCount.value == 0) kotlinx.coroutines.yield()
        assertFalse(checker.requestPermission(AppPermission.RECORD_AUDIO))
        screen.cancel()
        assertTrue(gate.resultFlow.data.first()[refusedAudio]!!)
    }
}
