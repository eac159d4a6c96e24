/*
 * Keeps the user's chosen voice and personality in a preferences DataStore and combines them with
 * the fetched voice config into the options to show. loadConfigs reads both stored ids, filters
 * voices and personalities by selection and age status, and marks a personality as selected
 * whenever any remain. Both setters write an id and then call loadConfigs, so the returned Config
 * already reflects the change. getToken posts session settings to the config's token URL through
 * tokenClient, which must be assigned before it is called.
 */
package app.voice2

import agegating.AgeGatingRepository
import agestatus.AgeVerificationStatus
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.conversation.ConversationId
import app.grpc.GrpcService
import app.grpc.providers.GrpcEndpoint
import app.network.ApiResult
import app.util.suspendRunCatching
import app.voice.SessionUpdate
import app.feedback.SatisfactionReporter
import app.voice.GrokVoiceConfigLoader
import app.voice.PersonalityOption
import app.voice.filterVoices
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import prefs.UserPreferences
import kotlin.coroutines.CoroutineContext

class VoiceRepository(
    userPreferences: UserPreferences,
    val authStore: GrpcService,
    val apiService: Any?,
    val analytics: SatisfactionReporter,
    val catalog: GrokVoiceConfigLoader,
    val ageGating: AgeGatingRepository,
    val ioContext: CoroutineContext
) {
    /**
     * Named store shared by the getters and setters; each read takes its current snapshot with
     * first().
     */
    val dataStore = userPreferences.getDataStore("grok_voice_prefs")

    val voiceIdKey = stringPreferencesKey("voice_id")
    val personalityIdKey = stringPreferencesKey("personality_id")

    /**
     * Null when no personality was ever stored; loadConfigs then selects the first option instead.
     */
    suspend fun getPersonalityId() = dataStore.data.first()[personalityIdKey]?.let { PersonalityId(it) }

    /**
     * Falls back to Ara when no voice was stored, so a voice id is always returned.
     */
    suspend fun getVoiceId() = VoiceId(dataStore.data.first()[voiceIdKey] ?: "Ara")

    suspend fun loadConfigs(): Config {
        val configs = catalog.fetchConfig()
        val voices = configs.personalityVoices
        // Personalities are hidden when the currently selected voice sets disablePersonalities;
        // availableVoices below applies the same filter and reads the stored voice again.
        val hidePersonalities = filterVoices(getVoiceId().value, voices).any { it.selected && it.disablePersonalities }
        val availableVoices = filterVoices(getVoiceId().value, voices)
        // Any status other than OVER_AGE counts as not over age, and the filter below then drops
        // mature personalities.
        val isOver13 = ageGating.getAgeVerificationStatus() == AgeVerificationStatus.OVER_AGE
        val selectedPersonalityId = getPersonalityId()
        // Example: with stored id b and options a and b, b is selected; if b was dropped as mature
        // or no id is stored, a is selected; an empty list stays empty.
        val availablePersonalities = configs.personalities.let {
            if (hidePersonalities) {
                emptyList()
            } else {
                it.filter { config -> (!config.mature || isOver13) }
                    .map { config ->
                        PersonalityOption(
                            PersonalityId(config.id),
                            config.defaultName,
                            config.searchEnabled,
                            false,
                            mature = config.mature,
                            kids = config.kids
                        )
                    }
                    .map { config ->
                        config.withSelected(selectedPersonalityId != null && config.id == selectedPersonalityId)
                    }
            }
        }.run {
            // fall back to the first personality when none is selected
            if (any { it.selected }) this else mapIndexed { index, it -> if (index == 0) it.withSelected(true) else it }
        }
        return Config(configs, availablePersonalities, availableVoices)
    }

    suspend fun setPersonalityId(personalityId: String): Config {
        // edit returns only after the write is committed, so the loadConfigs call below sees the
        // new id.
        dataStore.edit {
            it[personalityIdKey] = personalityId
        }
        return loadConfigs()
    }

    suspend fun setVoiceId(voiceId: String): Config {
        dataStore.edit {
            it[voiceIdKey] = voiceId
        }
        return loadConfigs()
    }

    /** The voice room's HTTP client (its signalling, which carries the room token and no session). */
    val httpClient by lazy { OkHttpClient.Builder().protocols(GrpcEndpoint.protocols).build() }

    /** The token requests' client: the signed-in one the voice session hands on, so a token is asked for as the user. */
    lateinit var tokenClient: OkHttpClient

    /**
     * Asks the voice token endpoint (the config's livekitTokenApiUrl) for a room token for a session
     * with [request]'s settings in [conversationId]; a failed call is the result's error.
     */
    internal suspend fun getToken(request: SessionUpdate?, conversationId: ConversationId?): ApiResult<TokenResponse> =
        suspendRunCatching(ioContext) {
            // Each key is added only when its argument is non-null; with both null the body is an
            // empty JSON object.
            val body = buildJsonObject {
                if (request != null) put("session", Json.encodeToJsonElement(SessionUpdate.serializer(), request))
                if (conversationId != null) put("conversation_id", conversationId.value)
            }
            // The config is fetched again on every call to get the token URL.
            val call = Request.Builder().url(catalog.fetchConfig().livekitTokenApiUrl)
                .post(body.toString().toRequestBody("application/json".toMediaType())).build()
            tokenClient.newCall(call).execute().use { response ->
                check(response.isSuccessful) { "Voice token request failed: ${response.code}" }
                val json = Json.parseToJsonElement(response.body!!.string()).jsonObject
                TokenResponse(json.getValue("token").jsonPrimitive.content, json["request_id"]?.jsonPrimitive?.content)
            }
        }.fold({ ApiResult.Success(it) }, { ApiResult.Failure(it) })
}
