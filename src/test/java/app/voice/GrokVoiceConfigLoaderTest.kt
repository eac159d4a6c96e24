/*
 * Drives GrokVoiceConfigLoader.fetchConfig through a fake FeatureFlags that serves a RemoteConfig
 * map for each ConfigKey, and checks how those maps become the loaded config. The voice-mode map
 * supplies personalities and voices. The Android map supplies switches and timeouts. A system
 * property supplies the token URL when the Android map names none. An entry whose fields are
 * missing or of the wrong type is dropped, read as a default, or fails the whole load, depending
 * on the field.
 */
package app.voice

import app.feedback.ConfigCategory
import app.feedback.ConfigKey
import app.feedback.FeatureFlag
import app.feedback.FeatureFlagValues
import app.feedback.FeatureFlags
import app.feedback.IntConfigKey
import app.feedback.RemoteConfig
import app.feedback.StringConfigKey
import app.grpc.providers.GrpcEndpoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GrokVoiceConfigLoaderTest {
    /**
     * getConfig hands back the configured map for a key, or an empty RemoteConfig when the key has
     * none, so each test sets up only the keys it needs; isEnabled is true only for flags in on,
     * and the string and int lookups return the caller's default.
     */
    private class Flags(val configs: Map<ConfigKey, RemoteConfig>, val on: Set<FeatureFlag> = emptySet()) : FeatureFlags {
        override suspend fun isEnabled(flag: FeatureFlag) = flag in on
        override suspend fun getConfig(key: ConfigKey) = configs[key] ?: RemoteConfig()
        override suspend fun getString(key: StringConfigKey, category: ConfigCategory, default: String) = default
        override suspend fun getIntValue(default: Int, key: IntConfigKey, category: ConfigCategory) = default
        override suspend fun getSurveyVariant() = FeatureFlagValues.Variant.Score
    }

    @Test
    fun remoteConfigGivesTheVoicesAndPersonalitiesOnOffer() = runBlocking {
        val voiceMode = RemoteConfig(
            mapOf(
                "personalities" to listOf(
                    mapOf("id" to "assistant", "title" to "Assistant", "prompt" to "Help.", "enableSearch" to true, "mature" to "yes"),
                    mapOf("id" to "no-prompt", "title" to "Dropped"),
                ),
                "voices" to listOf(
                    mapOf("id" to "eve", "name" to "Eve", "description" to "Calm", "prompt" to "Speak softly."),
                    mapOf("id" to "leo", "name" to "Leo", "description" to "Deep"),
                ),
            )
        )
        val android = RemoteConfig(mapOf("enabled" to true, "pingLoggingTimeoutMs" to 5000L))
        val config = GrokVoiceConfigLoader(
            Flags(
                mapOf(ConfigKey.VOICE_MODE_CONFIG to voiceMode, ConfigKey.ANDROID_VOICE_CONFIG to android),
                setOf(FeatureFlag.ANDROID_VOICE_CONNECTION_SOUND_ENABLED),
            )
        ).fetchConfig()

        assertTrue(config.enabled)
        // ANDROID_VOICE_CONNECTION_SOUND_ENABLED is the only flag switched on in the fake, and
        // this assertion expects it to surface as isDisconnectSoundEnabled.
        assertTrue(config.isDisconnectSoundEnabled)
        assertEquals(5000, config.pingLoggingTimeoutMs)
        // A flag of another type reads as false; an entry without its prompt is left out.
        assertEquals(listOf(Personality("assistant", "Assistant", true, false, false, false)), config.personalities)
        assertEquals(listOf(VoiceConfig("eve", "Eve", "Calm", false, "Speak softly.")), config.personalityVoices)
    }

    @Test
    fun tokenUrlFollowsTheBackendSettingUnlessRemoteConfigNamesOne() = runBlocking {
        System.setProperty(GrpcEndpoint.PROPERTY, "http://127.0.0.1:8080/")
        try {
            assertEquals("http://127.0.0.1:8080/rest/livekit/tokens", GrokVoiceConfigLoader(Flags(emptyMap())).fetchConfig().livekitTokenApiUrl)
            val named = RemoteConfig(mapOf("livekitTokenApiUrl" to "https://tokens.example/t"))
            assertEquals("https://tokens.example/t", GrokVoiceConfigLoader(Flags(mapOf(ConfigKey.ANDROID_VOICE_CONFIG to named))).fetchConfig().livekitTokenApiUrl)
        } finally {
            System.clearProperty(GrpcEndpoint.PROPERTY)
        }
    }

    /**
     * The name is the Int 3 where a String is read, so the load throws rather than skipping the
     * voice.
     */
    @Test(expected = ClassCastException::class)
    fun aVoiceFieldOfAnotherTypeFailsTheLoad() {
        val voiceMode = RemoteConfig(mapOf("voices" to listOf(mapOf("id" to "eve", "name" to 3))))
        runBlocking { GrokVoiceConfigLoader(Flags(mapOf(ConfigKey.VOICE_MODE_CONFIG to voiceMode))).fetchConfig() }
    }
}
