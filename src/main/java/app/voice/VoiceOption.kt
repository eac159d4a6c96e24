package app.voice

import kotlinx.serialization.Serializable

/** A voice the user may pick; [selected] marks the one in use. */
@Serializable
data class VoiceOption(
    val id: String,
    val name: String,
    val description: String,
    val selected: Boolean,
    val disablePersonalities: Boolean,
)
