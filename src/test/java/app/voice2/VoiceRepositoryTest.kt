/*
 * Builds a VoiceRepository whose only live inputs are the voice-mode remote config, fresh user
 * preferences and an under-age status. It then checks the selection marks and the filtered lists
 * that loadConfigs and setVoiceId return.
 */
package app.voice2

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import app.feedback.ConfigKey
import app.feedback.FeatureFlags
import app.feedback.RemoteConfig
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.voice.GrokVoiceConfigLoader
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.UserPreferences

/** Choosing a voice: the offered voices and personalities follow the remote config, the stored choice and the user's age. */
@RunWith(RobolectricTestRunner::class)
class VoiceRepositoryTest {
    /**
     * not-offered carries the same fields as the voices that are kept, yet the assertions expect
     * only Ara and eve back; eve's disablePersonalities and sexy's mature flag drive the
     * personality assertions.
     */
    private val voiceMode = RemoteConfig(
        mapOf(
            "voices" to listOf(
                mapOf("id" to "Ara", "name" to "Ara", "description" to "warm", "prompt" to "p"),
                mapOf("id" to "not-offered", "name" to "X", "description" to "x", "prompt" to "p"),
                mapOf("id" to "eve", "name" to "Eve", "description" to "calm", "prompt" to "p", "disablePersonalities" to true),
            ),
            "personalities" to listOf(
                mapOf("id" to "assistant", "title" to "Assistant", "prompt" to "p"),
                mapOf("id" to "sexy", "title" to "Sexy", "prompt" to "p", "mature" to true),
            ),
        ),
    )

    /**
     * getConfig serves voiceMode only for VOICE_MODE_CONFIG and an empty RemoteConfig for any
     * other key; every other method answers false.
     */
    private val flags = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlags::class.java)) { _, method, args ->
        when (method.name) {
            "getConfig" -> if (args[0] == ConfigKey.VOICE_MODE_CONFIG) voiceMode else RemoteConfig()
            else -> false
        }
    } as FeatureFlags

    @Test
    fun voicesAndPersonalitiesFollowTheChoiceAndAge() = runBlocking {
        // The GrpcService provider throws if it is ever used, so both calls below must be answered
        // without it.
        val repository = VoiceRepository(
            UserPreferences(RuntimeEnvironment.getApplication()),
            GrpcService(Provider { error("not called") }),
            null,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SatisfactionReporter::class.java)) { _, _, _ -> null } as SatisfactionReporter,
            GrokVoiceConfigLoader(flags),
            object : AgeGatingRepository {
                // Under age, so the mature sexy personality is expected to be left out of every
                // result.
                override suspend fun getAgeVerificationStatus() = AgeVerificationStatus.UNDER_AGE
            },
            Dispatchers.IO,
        )

        // With no stored choice, the first offered voice, Ara, comes back selected.
        val first = repository.loadConfigs()
        assertEquals(listOf("Ara" to true, "eve" to false), first.voices.map { it.id to it.selected })
        assertEquals(listOf("assistant" to true), first.personalities.map { it.id.value to it.selected })

        // Stores eve and returns the refreshed config; eve's disablePersonalities leaves that
        // config with no personalities at all.
        val chosen = repository.setVoiceId("eve")
        assertEquals(listOf("Ara" to false, "eve" to true), chosen.voices.map { it.id to it.selected })
        assertEquals(emptyList<Any>(), chosen.personalities)
    }
}
