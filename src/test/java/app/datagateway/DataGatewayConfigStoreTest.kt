package app.datagateway

import app.feedback.RemoteConfig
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
        LoggerRegistry.loggers.clear()
    }

    @Test
    fun readsAFlagFromTheStoredConfigAndOverridesOnlyWithTheSameType() = runBlocking {
        store.removeConfig("flags-user", """{"android_chat_survey_enabled": true, "max_suggestions": 7, "url": "https://api.example"}""")
        assertTrue(store.getBoolean("flags-user", "android_chat_survey_enabled"))
        assertFalse(store.getBoolean("flags-user", "android_chat_imagine_enabled"))
        assertEquals(7, store.getInt("flags-user", "max_suggestions", 5))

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

        assertFalse(store.getBoolean("new-user", "any_flag"))

        assertEquals(
            listOf(
                "DataGatewayDataStoreImpl New config data store created for user: new-user",
                "DataGatewayConfigStoreImpl DataGatewayConfigStoreImpl: getStoredConfig is called but no stored config found for userId: new-user, returning empty config",
            ),
            debug.lines,
        )
        assertEquals(listOf(debug.lines[1]), error.lines)
    }
}
