package app.voice

import app.voice2.VoiceId

// Moved out of VoiceComposablesKt.kt unchanged, so VoiceRepository compiles while the screens there wait on
// their pieces.
/**
 * Keeps only ids in VoiceId.validVoiceIds and marks the one equal to selectedVoiceId. For example, with
 * valid ids [a, b] and "c" selected, "a" becomes selected. An empty result stays empty, and
 * duplicate matching ids are all marked.
 */
internal fun filterVoices(selectedVoiceId: String?, voices: List<VoiceConfig>): List<VoiceOption> {
    return voices
        .filter {
            it.id in VoiceId.validVoiceIds
        }
        .map {
            VoiceOption(
                id = it.id,
                name = it.name,
                description = it.description,
                selected = false,
                disablePersonalities = it.disablePersonalities
            )
        }
        .map { voice ->
            voice.copy(selected = selectedVoiceId != null && voice.id == selectedVoiceId)
        }
        // Apply the given voice selection, or select the first voice if none matches
        .let { voiceOptions ->
            if (voiceOptions.any { it.selected }) {
                voiceOptions
            } else {
                // Used when selectedVoiceId is null or matches no kept voice.
                voiceOptions.mapIndexed { index, voice ->
                    if (index == 0) voice.copy(selected = true) else voice
                }
            }
        }
}
