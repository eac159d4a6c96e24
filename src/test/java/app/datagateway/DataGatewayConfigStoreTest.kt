/*
 * Tests the per-user config store over its data store: flags read from a stored JSON config with
 * typed overrides, the levels of log lines each registered logger receives, and the config kept in
 * step with sign-in and sign-out. The store is built over a data store that runs on an IO scope of
 * its own. The third test goes through the app's dependency graph instead, and waits for the user
 * graph to appear or vanish before reading the voice config.
 */
package app.datagateway

import ai.x.grok.GrokApplication
import app.di.AppComponent
import app.feedback.RemoteConfig
import auth.Session
import auth.SessionStatus
import chat.card.until
import com.statsig.androidsdk.Statsig
import app.logging.LogLevel
import app.logging.Logger
import app.logging.LoggerRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataGatewayConfigStoreTest {

    /**
     * Keeps each logged line as the tag followed by the message, using a Throwable's own message,
     * so the tests can compare exact text.
     */
    private class Recorder(minLevel: LogLevel) : Logger(minLevel) {
        val lines = mutableListOf<String>()
        override fun log(tag: String?, message: Any?, detail: Any?) {
            lines += "$tag ${(message as? Throwable)?.message ?: message}"
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore = DataGatewayDataStoreImpl(RuntimeEnvironment.getApplication(), scope, Dispatchers.IO)
    private val store = DataGatewayConfigStoreImpl(dataStore)

    @After
    fun tearDown() {
        // The registry is global, so the recorders are removed after each test and don't collect
        // lines from later ones.
        LoggerRegistry.loggers.clear()
    }

    @Test
    fun readsAFlagFromTheStoredConfigAndOverridesOnlyWithTheSameType() = runBlocking {
        // removeConfig is given the user's JSON, and the reads below show they then come from it;
        // an absent key such as android_chat_imagine_enabled reads false.
        store.removeConfig("flags-user", """{"android_chat_survey_enabled": true, "max_suggestions": 7, "url": "https://api.example"}""")
        assertTrue(store.getBoolean("flags-user", "android_chat_survey_enabled"))
        assertFalse(store.getBoolean("flags-user", "android_chat_imagine_enabled"))
        assertEquals(7, store.getInt("flags-user", "max_suggestions", 5))

        // The string "no" doesn't replace the boolean, while the number 3.9 does replace the int
        // and comes back as 3.
        store.overrides = RemoteConfig(mapOf("android_chat_survey_enabled" to "no", "max_suggestions" to 3.9))
        assertTrue(store.getBoolean("flags-user", "android_chat_survey_enabled"))
        assertEquals(3, store.getInt("flags-user", "max_suggestions", 5))
    }

    @Test
    fun eachLoggerGetsOnlyTheLinesAtOrAboveItsLevel() = runBlocking {
        val debug = Recorder(LogLevel.Debug)
        val error = Recorder(LogLevel.Error)
        LoggerRegistry.loggers["debug"] = debug
        LoggerRegistry.loggers["error"] = error

        // A user with no stored config gets a new data store, logs that none was found and reads
        // false.
        assertFalse(store.getBoolean("new-user", "any_flag"))

        assertEquals(
            listOf(
                "DataGatewayDataStoreImpl New config data store created for user: new-user",
                "DataGatewayConfigStoreImpl DataGatewayConfigStoreImpl: getStoredConfig is called but no stored config found for userId: new-user, returning empty config",
            ),
            debug.lines.filter { "new-user" in it },
        )
        // The error-level recorder matches the debug lines minus the first, so the creation line
        // is below Error and the missing-config line is at Error or above.
        assertEquals(debug.lines.filter { "new-user" in it }.drop(1), error.lines.filter { "new-user" in it })
    }

    @Test
    fun aSignInStoresTheNewUsersConfigFromTheFlagServiceAndASignOutTheSignedOutUsers() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        val component = app.component<AppComponent>()
        Statsig.setValues("sync-user", """{"android_voice_config":{"enabled":true,"pingLoggingTimeoutMs":500}}""")
        component.credentialsRepositoryProvider.get().setSession(Session("sync-user", SessionStatus.Active))
        until { app.userComponent?.userId?.id == "sync-user" }
        assertEquals(500, component.grokVoiceConfigProvider.get().fetchConfig().pingLoggingTimeoutMs)

        component.credentialsRepositoryProvider.get().signOut()
        until { app.userComponent == null }
        // The signed-out user's config is the service's own, without the values set for the user.
        assertEquals(20000, component.grokVoiceConfigProvider.get().fetchConfig().pingLoggingTimeoutMs)
    }
}
