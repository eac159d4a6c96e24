package app.settings

import app.voice.VoiceOption
import app.voice2.PersonalityId
import app.voice2.VoiceRepository

/** Keeps the user's chosen voice and personality, in the voice repository's store. */
class VoiceSettingsStore(private val repository: VoiceRepository) {
    suspend fun selectVoice(voice: VoiceOption) = repository.setVoiceId(voice.id)

    suspend fun selectPersonality(personality: PersonalityId) = repository.setPersonalityId(personality.value)
}
