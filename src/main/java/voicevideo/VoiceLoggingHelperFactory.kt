package voicevideo

import app.feedback.SatisfactionReporter
import dagger.internal.Factory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class VoiceLoggingHelperFactory(
    private val scope: Provider<CoroutineScope>,
    private val analytics: Provider<SatisfactionReporter>,
    private val voiceRepository: Provider<*>,
) : Factory<VoiceLoggingHelper> {
    override fun get(): VoiceLoggingHelper = VoiceLoggingHelper(scope.get(), analytics.get(), voiceRepository.get())
}
