package app.voice2

import app.voice.GrokConfig
import app.voice.PersonalityOption
import app.voice.VoiceOption
import kotlinx.serialization.Serializable

/** The loaded voice config with the personalities and voices the user may pick, one of each selected. */
@Serializable
data class Config(
    val grok: GrokConfig = GrokConfig(),
    val personalities: List<PersonalityOption> = emptyList(),
    val voices: List<VoiceOption> = emptyList(),
)
