/*
 * Serializable string wrapper naming a voice; Ara, one of the five validVoiceIds, is
 * VoiceRepository's default.
 */
package app.voice2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.repo.VoiceId")
@JvmInline
value class VoiceId(val value: String) {
    companion object {
        val validVoiceIds = setOf("Ara", "xai_sal", "eve", "leo", "Grok")
    }
}
