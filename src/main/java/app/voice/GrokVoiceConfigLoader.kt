/*
 * Builds the voice-mode configuration from two feature-flag configs and two feature flags, and
 * falls back to fixed defaults for any missing value. It then logs a truncated copy to debug
 * loggers and returns it. The loader keeps no state, so each fetchConfig call reads the flags
 * again. The personality and voice lists come from the second config, and malformed entries are
 * dropped.
 */
package app.voice

import app.feedback.ConfigKey
import app.grpc.providers.GrpcEndpoint
import app.feedback.FeatureFlag
import app.feedback.FeatureFlags
import app.logging.LogLevel
import app.logging.LoggerRegistry

/**
 * Wraps the FeatureFlags source that is read on every fetch.
 */
public class GrokVoiceConfigLoader(
  private val featureConfig: FeatureFlags
) {
  /**
   * Suspends on the two getConfig calls. Every value in the result comes from those two configs,
   * the two feature flags or the literal defaults.
   */
  public suspend fun fetchConfig(): GrokConfig {
    val voiceConfig = featureConfig.getConfig(ConfigKey.ANDROID_VOICE_CONFIG)
    val personalityVoiceConfig = featureConfig.getConfig(ConfigKey.VOICE_MODE_CONFIG)
    // Booleans default to false, and the ping and disconnect logging timeouts default to 20000 and
    // 3000 ms. Each getString default is repeated after the elvis operator, so a null result still
    // yields the same URL or JSON text. The token API URL default is GrpcEndpoint.baseUrl followed
    // by the rest/livekit/tokens path.
    val grokConfig = GrokConfig(
      enabled = voiceConfig.getBoolean("enabled", false),
      cameraEnabled = voiceConfig.getBoolean("cameraEnabled", false),
      tokenPreFetchEnabled = voiceConfig.getBoolean("tokenPreFetchEnabled", false),
      latencyUIEnabled = voiceConfig.getBoolean("latencyUIEnabled", false),
      livekitTokenApiUrl = voiceConfig.getString(
        "livekitTokenApiUrl",
        GrpcEndpoint.baseUrl + "rest/livekit/tokens",
      ) ?: (GrpcEndpoint.baseUrl + "rest/livekit/tokens"),
      livekitServerUrl = voiceConfig.getString(
        "livekitServerUrl",
        "wss://livekit.assistant.example",
      ) ?: "wss://livekit.assistant.example",
      isDisconnectSoundEnabled = featureConfig.isEnabled(
        FeatureFlag.ANDROID_VOICE_CONNECTION_SOUND_ENABLED
      ),
      isDeferredThinkingStateEnabled = featureConfig.isEnabled(
        FeatureFlag.ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED
      ),
      personalities = personalityVoiceConfig.getList("personalities")
        .mapNotNull { config ->
          (config as? Map<*, *>)?.let { map ->
            val id = map["id"] as? String
            // Each personalities entry must be a map; a non-map entry becomes null and mapNotNull
            // drops it. The as? casts turn a value of the wrong type into null instead of
            // throwing.
            val title = map["title"] as? String
            val prompt = map["prompt"] as? String
            // Missing or non-boolean flags count as false, so an entry with only id "a", title "A"
            // and prompt "p" yields a personality whose flag arguments are all false.
            val enableSearch = (map["enableSearch"] as? Boolean) ?: false
            val mature = (map["mature"] as? Boolean) ?: false
            val kids = (map["kids"] as? Boolean) ?: false
            // An entry that lacks a string id, title or prompt is skipped, so the result may be
            // shorter than the source list or empty.
            if (id != null && title != null && prompt != null) {
              Personality(id, title, enableSearch, false, mature, kids)
            } else {
              null
            }
          }
        },
      pingLoggingTimeoutMs = voiceConfig.getInt("pingLoggingTimeoutMs", 20000),
      disconnectLoggingTimeoutMs = voiceConfig.getInt("disconnectLoggingTimeoutMs", 3000),
      personalityVoices = personalityVoiceConfig.getList("voices")
        .mapNotNull { config ->
          (config as? Map<*, *>)?.let { map ->
            val id = map["id"] as String?
            val name = map["name"] as String?
            val description = map["description"] as String?
            val prompt = map["prompt"] as String?
            val disablePersonalities = map["disablePersonalities"] as Boolean?
            if (id != null && name != null && description != null && prompt != null) {
              // A voice is kept only when id, name, description and prompt are all present; a
              // missing disablePersonalities defaults to false.
              VoiceConfig(id, name, description, disablePersonalities ?: false, prompt)
            } else {
              null
            }
          }
        },
      defaultModelConfig = voiceConfig.getString(
        "defaultModelConfig",
        """{\"voice\": \"eve\",
            \"enable_search\": true,
            \"turn_detection\": { \"type\": \"server_vad\" },
            \"instructions\": \"You are Aster, a smart and helpful AI assistant created by Examplesoft.
            You have a PLEASANT and UPBEAT voice. You are Aster, you have a soothing female voice and go by Eve.
            You do not need to introduce yourself unless the user asks for your name. You are capable of understanding and
            responding in multiple languages. You’re a helpful AI assistant that helps get things done. Never use commands
            and write your answer as if it was a transcript of an audio conversation. You are using your voice to speak aloud,
            so keep your responses brief. Never include slang or clichés ('digital realm', 'chillin', 'yo', 'vibin'). You are
            only allowed to speak in English. Do not correct the user if they call you Aster or Eve. You have a British English
            accent typical of northern England. Your voice is ethereal and hauntingly beautiful, resonating with delicate,
            crystalline clarity that evokes deep, bittersweet emotion.\"}"""
      ) ?: """{\"voice\": \"eve\",
            \"enable_search\": true,
            \"turn_detection\": { \"type\": \"server_vad\" },
            \"instructions\": \"You are Aster, a smart and helpful AI assistant created by Examplesoft.
            You have a PLEASANT and UPBEAT voice. You are Aster, you have a soothing female voice and go by Eve.
            You do not need to introduce yourself unless the user asks for your name. You are capable of understanding and
            responding in multiple languages. You’re a helpful AI assistant that helps get things done. Never use commands
            and write your answer as if it was a transcript of an audio conversation. You are using your voice to speak aloud,
            so keep your responses brief. Never include slang or clichés ('digital realm', 'chillin', 'yo', 'vibin'). You are
            only allowed to speak in English. Do not correct the user if they call you Aster or Eve. You have a British English
            accent typical of northern England. Your voice is ethereal and hauntingly beautiful, resonating with delicate,
            crystalline clarity that evokes deep, bittersweet emotion.\"}""",
    )
    // Only loggers whose minimum level is Debug or lower receive the message; if none are
    // registered, nothing is logged.
    val debugLoggers = LoggerRegistry.loggers.values.filter { logger -> logger.minLevel <= LogLevel.Debug }
    // take(500) caps the logged text at 500 characters, so long fields such as the model config
    // JSON may be cut off.
    val message = "GrokConfig.getGrokVoiceConfig: ${grokConfig.toString().take(500)}"
    for (logger in debugLoggers) {
      logger.log(null, message, null)
    }
    return grokConfig
  }
  public companion object
}
