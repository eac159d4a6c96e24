/*
 * Serializable voice configuration holding an id, name, description, prompt and a
 * personality-disabling flag.
 */
package app.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.VoiceConfig")
data class VoiceConfig(
    val id: String,
    val name: String,
    val description: String,
    val disablePersonalities: Boolean,
    val prompt: String,
)
