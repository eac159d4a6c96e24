/*
 * Builds the session update the voice controller sends the agent (SessionCreatedTask,
 * ReconnectStateAction): it logs the config, picks the selected personality and voice (else the
 * first of each), matches them to the grok config's entries (else their first), and returns null
 * when either match is missing.
 */
package app.voice

import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.voice2.Config as GrokVoiceConfig

// Moved out of VoiceComposablesKt.kt unchanged, so the voice controller builds its session update while the
// screens there wait on their pieces.
internal fun getSessionConfiguration(grokVoiceConfig: GrokVoiceConfig, userName: String?): SessionUpdate? {
    // Only loggers whose minimum level is Debug or lower get the message.
    val debugLoggers = LoggerRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }
    val message = """GrokVoice - getSessionConfiguration grokVoiceConfig: $grokVoiceConfig;
 userName: $userName;
"""
    debugLoggers.forEach { it.log(null, message, null) }

    // Determine selected personality
    var selectedPersonality = grokVoiceConfig.personalities.find { it.selected }
        ?: grokVoiceConfig.personalities.firstOrNull()
    // Determine selected voice
    var selectedVoice = grokVoiceConfig.voices.find { it.selected } ?: grokVoiceConfig.voices.firstOrNull()

    // Map to the grok model entries
    val currentVoice = grokVoiceConfig.grok.personalityVoices.find { it.id == selectedVoice?.id }
        ?: grokVoiceConfig.grok.personalityVoices.firstOrNull()
    // The personality id is wrapped, so its value is compared.
    val currentPersonality = grokVoiceConfig.grok.personalities.find { it.id == selectedPersonality?.id?.value }
        ?: grokVoiceConfig.grok.personalities.firstOrNull()

    // The callers return here without sending anything.
    if (currentVoice == null || currentPersonality == null) {
        return null
    }

    val sessionUserName = if (userName == null) {
        ""
    } else {
        "You are speaking with $userName. Do not repeat the name unless necessary."
    }
    // Joined with no separator: voice prompt, name sentence (empty without a name), then the
    // personality's default name.
    val instructions = currentVoice.prompt + sessionUserName + currentPersonality.defaultName

    return SessionUpdate(
        voice = currentVoice.id,
        enable_search = currentPersonality.searchEnabled,
        turn_detection = defaultSource,
        instructions = instructions
    )
}

/**
 * One TurnDetection is shared by every update.
 */
private val defaultSource = TurnDetection()
