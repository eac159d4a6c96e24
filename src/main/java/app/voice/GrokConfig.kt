package app.voice

import kotlinx.serialization.Serializable

/**
 * The voice-mode settings GrokVoiceConfigLoader reads from remote config: connection, timing and
 * model fields, and the personalities and voices on offer.
 */
@Serializable
data class GrokConfig(
    val enabled: Boolean = false,
    val cameraEnabled: Boolean = false,
    val tokenPreFetchEnabled: Boolean = false,
    val latencyUIEnabled: Boolean = false,
    val livekitTokenApiUrl: String = "",
    val livekitServerUrl: String = "",
    val isDisconnectSoundEnabled: Boolean = false,
    val isDeferredThinkingStateEnabled: Boolean = false,
    val personalities: List<Personality> = emptyList(),
    val pingLoggingTimeoutMs: Int = 20000,
    val disconnectLoggingTimeoutMs: Int = 3000,
    val personalityVoices: List<VoiceConfig> = emptyList(),
    val defaultModelConfig: String = "",
)
