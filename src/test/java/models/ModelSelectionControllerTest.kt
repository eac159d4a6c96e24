/*
 * Checks that the model selection controller first loads the model flagged as default, keeps a
 * user's pick while the remote config still lists it, and falls back to the default once the pick
 * is gone. A hand-written feature-flag source serves the model list from mutable JSON, so the test
 * can change what is offered between loads.
 */
package models

import app.auth.CredentialsRepository
import app.common.GrokConfigManagerFactory
import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import modelselection.ModelSelectionState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Pick a model: the default first, the user's pick while it is offered, the default again once it is gone. */
@RunWith(RobolectricTestRunner::class)
class ModelSelectionControllerTest {
    private class Models(var json: String) : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = false
        /**
         * Only AUTHLESS_GROK_MODELS is answered from json, and it is parsed again on each call, so
         * a change to json shows up at the next load; every other key gets an empty config.
         */
        override suspend fun getConfig(key: ConfigKey) = if (key == ConfigKey.AUTHLESS_GROK_MODELS) RemoteConfig.parse(json) else RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    @Test
    fun keepsThePickWhileOffered() = runBlocking {
        val flags = Models("""{"models":[{"id":"fast"},{"id":"deep","isDefault":true}]}""")
        val manager = GrokConfigManagerFactory.newInstance(CredentialsRepository(RuntimeEnvironment.getApplication()), flags)
        val controller = ModelSelectionController(GrokModelRepo(manager, Dispatchers.IO), ModelSelectionState())

        assertEquals("deep", controller.load()?.modelId)
        // The pick is taken from a second repo over the same manager; the next assertion expects
        // its first model to be "fast", the first entry in the JSON.
        controller.select(GrokModelRepo(manager, Dispatchers.IO).models().first())
        assertEquals("fast", controller.load()?.modelId)
        // With "fast" no longer offered, the next load is expected to return the default again.
        flags.json = """{"models":[{"id":"deep","isDefault":true}]}"""
        assertEquals("deep", controller.load()?.modelId)
    }
}
