/*
 * A Provider making a new VoiceLoggingHelper on each get call from the scope, analytics and voice
 * repository; the untyped repository value is cast, so another type fails at get.
 */
package voicevideo

import app.feedback.SatisfactionReporter
import app.voice2.VoiceRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class VoiceLoggingHelperFactory(
    private val scope: Provider<CoroutineScope>,
    private val analytics: Provider<SatisfactionReporter>,
    private val voiceRepository: Provider<*>,
) : Provider<VoiceLoggingHelper> {
    override fun get(): VoiceLoggingHelper = VoiceLoggingHelper(scope.get(), analytics.get(), voiceRepository.get() as VoiceRepository)
}
