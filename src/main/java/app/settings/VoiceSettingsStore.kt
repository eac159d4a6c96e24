package app.settings

import app.voice.VoiceOption
import app.voice2.Config
import app.voice2.PersonalityId
import app.voice2.VoiceRepository
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the user's chosen voice and personality, in the voice repository's store. */
class VoiceSettingsStore(private val repository: VoiceRepository) {
    /** The voice mode's config as last loaded or saved. */
    val state = MutableStateFlow(Config())

    suspend fun selectVoice(voice: VoiceOption) = repository.setVoiceId(voice.id).also { state.value = it }

    suspend fun selectPersonality(personality: PersonalityId) = repository.setPersonalityId(personality.value).also { state.value = it }
}
