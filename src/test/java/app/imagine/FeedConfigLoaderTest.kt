/*
 * Checks how FeedConfigLoader turns feature flags and the video remote config into an
 * ImagineFeatureConfig. A fake FeatureFlags answers from a fixed flag set and config map, and
 * loadState builds the config from it. The result must also come back unchanged from a JSON round
 * trip through its serializer.
 */
package app.imagine

import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import app.video.mode.GalleryItem
import app.video.mode.VideoMode
import app.video.model.ImagineFeatureConfig
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The imagine feed's feature config read from flags and remote config, and kept in saved state. */
class FeedConfigLoaderTest {
    /**
     * A flag counts as enabled only if it is listed in on. A key missing from configs yields an
     * empty RemoteConfig, and string and int lookups always return the caller's default.
     */
    private class Flags(val configs: Map<ConfigKey, RemoteConfig>, val on: Set<FeatureFlag>) : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = flag in on
        override suspend fun getConfig(key: ConfigKey) = configs[key] ?: RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    @Test
    fun videoModesFollowTheCustomItemAndTemplatesNeedAutoplayToo() = runBlocking {
        // The third entry has no mode_name, and the expected list below has no mode for it.
        val modes = RemoteConfig(mapOf("media_gen_video_prompt_available_modes" to listOf(
            mapOf("display_name" to "Fun", "mode_name" to "fun"),
            mapOf("display_name" to "Spicy", "mode_name" to "spicy", "is_mature" to true),
            mapOf("display_name" to "No name"),
        )))
        // Only the edit and templates flags are on, and only the video config key has a value.
        val config = FeedConfigLoader(Flags(
            mapOf(ConfigKey.ANDROID_MEDIA_GEN_VIDEO_CONFIG to modes),
            setOf(FeatureFlag.ANDROID_IMAGE_TAB_EDIT_ENABLED, FeatureFlag.ANDROID_IMAGINE_TEMPLATES_ENABLED),
        )).loadState()

        // The GalleryItem comes first, ahead of the remote modes, which keep their config order.
        // Fun has no is_mature, which reads as false.
        assertEquals(listOf(GalleryItem(), VideoMode("Fun", "fun", false), VideoMode("Spicy", "spicy", true)), config.videoGenConfig.availableModes)
        assertTrue(config.isEditEnabled)
        // With no other flags on, the templates flag alone leaves templatesEnabled false.
        assertFalse(config.templatesEnabled)
        // Encoding and then decoding must give an equal config, so nothing is lost when it is kept
        // as saved state.
        assertEquals(config, Json.decodeFromString(ImagineFeatureConfig.serializer(), Json.encodeToString(ImagineFeatureConfig.serializer(), config)))
    }
}
