package app.di

import ai.x.grok.GrokApplication
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The graph's feature config reads the stored remote config of the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class GraphJobsTest {
    private val component = (RuntimeEnvironment.getApplication() as GrokApplication).component<AppComponent>()

    @Test
    fun voiceConfigComesFromTheSignedInUsersStoredRemoteConfig() = runBlocking {
        val credentials = component.credentialsRepositoryProvider.get()
        // Written by the remote-config fetch: this user's config turns voice mode on.
        component.dataGatewayConfigStoreProvider.get().removeConfig("user-1", """{"android_voice_config":{"enabled":true,"pingLoggingTimeoutMs":500}}""")

        credentials.setSession(Session("user-1", SessionStatus.Active))
        val signedIn = component.grokVoiceConfigProvider.get().fetchConfig()
        assertTrue(signedIn.enabled)
        assertEquals(500, signedIn.pingLoggingTimeoutMs)

        // Signed out, the device reads the signed-out user's config, which was never stored: defaults.
        credentials.signOut()
        val signedOut = component.grokVoiceConfigProvider.get().fetchConfig()
        assertFalse(signedOut.enabled)
        assertEquals(20000, signedOut.pingLoggingTimeoutMs)
    }

}
