/*
 * Checks which model list a config manager returns. It is built from the credentials and a stub
 * flag source whose getConfig hands back the map's remote config for each key. With no active
 * session the anonymous key's list is read; with one, the signed-in key's list is read, falling
 * back to the anonymous list when that key is absent.
 */
package app.common

import app.auth.CredentialsRepository
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import auth.Session
import auth.SessionStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pick a model: the model list follows the sign-in state and remote config. */
@RunWith(RobolectricTestRunner::class)
class GrokConfigManagerTest {

    /**
     * Stub flag source: every flag is off and string and int lookups return their default. A key
     * missing from values yields an empty RemoteConfig, which is how the fallback case is
     * produced.
     */
    private class Config(val values: Map<ConfigKey, RemoteConfig>) : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        override suspend fun getConfig(key: ConfigKey) = values[key] ?: RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    /**
     * The "junk" element is not a model object and is expected to be dropped, while "deep" gives
     * its upload count as a string.
     */
    private val anon = RemoteConfig.parse(
        """{"models":[{"id":"fast","isDefault":true,"title":"Fast"},"junk",{"id":"deep","maxImageUploads":"9"}]}"""
    )
    /**
     * Built directly rather than parsed, with the upload count as a Long.
     */
    private val authed = RemoteConfig(mapOf("models" to listOf(mapOf("id" to "expert", "maxImageUploads" to 2L))))
    private val credentials = CredentialsRepository(RuntimeEnvironment.getApplication())

    private fun manager(values: Map<ConfigKey, RemoteConfig>) =
        GrokConfigManagerFactory.newInstance(credentials, Config(values))

    @Test
    fun anonymousUserGetsTheAnonymousListWithDefaults() = runBlocking {
        val models = manager(mapOf(ConfigKey.AUTHLESS_GROK_MODELS to anon, ConfigKey.AUTHED_GROK_MODELS to authed)).fetchModels()
        assertEquals(listOf("fast", "deep"), models.map { it.modelId })
        // "deep" sets only its id, so the expected entry holds default values: false, empty
        // strings, "Grok", 4 uploads and nulls. The string "9" does not become the count.
        assertEquals(ModelEntry("deep", false, "", "Grok", "", "", 4L, null, null), models[1])
    }

    @Test
    fun signedInUserGetsTheirListOrFallsBackWhenEmpty() = runBlocking {
        // An active session switches the manager to the signed-in key.
        credentials.setSession(Session("s1", SessionStatus.Active))
        val models = manager(mapOf(ConfigKey.AUTHLESS_GROK_MODELS to anon, ConfigKey.AUTHED_GROK_MODELS to authed)).fetchModels()
        assertEquals(listOf("expert" to 2L), models.map { it.modelId to it.maxImageUploads })
        // Only the anonymous key is in the map, so the signed-in key's config is empty and the
        // anonymous list is returned.
        assertEquals(listOf("fast", "deep"), manager(mapOf(ConfigKey.AUTHLESS_GROK_MODELS to anon)).fetchModels().map { it.modelId })
    }
}
