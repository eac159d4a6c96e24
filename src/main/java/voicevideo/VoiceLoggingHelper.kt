package voicevideo

import app.feedback.SatisfactionReporter
import kotlinx.coroutines.CoroutineScope

/** Logs the voice session's events with the chosen voice from the voice repository (app.voice2.VoiceRepository). */
class VoiceLoggingHelper(
    private val scope: CoroutineScope,
    private val analytics: SatisfactionReporter,
    private val voiceRepository: Any?,
)
