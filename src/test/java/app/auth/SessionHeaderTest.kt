/*
 * Builds an AppComponent for the application, then takes its credentials repository and a settings
 * client from it. call() makes one GetUserSettings request and returns the Authorization value the
 * backend recorded last. The tests expect "Bearer " plus the session id only while the session is
 * active.
 */
package app.auth

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.StandInBackend

/** The signed-in session goes with the app's gRPC calls; against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SessionHeaderTest {
    /**
     * The backend starts and the property is set as the fields initialize, before the component
     * below makes its gRPC client.
     */
    private val backend = StandInBackend().also { System.setProperty(GrpcEndpoint.PROPERTY, it.start()) }
    private val component = AppComponent(RuntimeEnvironment.getApplication() as GrokApplication)
    private val credentials = component.credentialsRepositoryProvider.get()
    private val settings = GrpcService(component.grpcClientProvider).settingsClient()

    @After
    fun stop() {
        System.clearProperty(GrpcEndpoint.PROPERTY)
        backend.stop()
    }

    /**
     * The response is discarded; only the header the backend saw is returned.
     */
    private fun call(): String? = runBlocking { settings.GetUserSettings().execute(Unit) }.let { backend.lastAuthorization }

    @Test
    fun theSessionIsSentWhileSignedInAndNotAfterSignOut() = runBlocking {
        assertNull(call())
        credentials.setSession(Session("s1", SessionStatus.Active))
        assertEquals("Bearer s1", call())
        credentials.signOut()
        assertNull(call())
    }

    @Test
    fun aSessionWaitingForItsSecondFactorIsNotSent() = runBlocking {
        // A session whose status is MfaRequired is stored, yet the call carries no header.
        credentials.setSession(Session("s2", SessionStatus.MfaRequired))
        assertNull(call())
    }
}
