/*
 * Dagger factory that builds a new VoiceRepository on each get(). get resolves every provider at
 * that moment and casts the untyped preferences and age-gating values, which throws if a provider
 * yields another type. The authInitialisationUseCase value is passed as apiService, and
 * voiceCatalog's result is passed as the config loader. newInstance forwards its arguments to the
 * constructor in the same order and works without providers.
 */
package app.voice2

import agegating.AgeGatingRepository
import app.grpc.GrpcService
import app.feedback.SatisfactionReporter
import app.voice.GrokVoiceConfigLoader
import app.voice.GrokVoiceConfigProvider
import dagger.internal.Factory
import javax.inject.Provider
import prefs.UserPreferences
import kotlin.coroutines.CoroutineContext

class VoiceRepositoryFactory(
    val userPreferencesDataStoreFactory: Provider<*>,
    val service: Provider<GrpcService>,
    val authInitialisationUseCase: Provider<*>,
    val grokAnalytics: Provider<SatisfactionReporter>,
    val voiceCatalog: GrokVoiceConfigProvider,
    val ageGatingRepository: Provider<*>,
    val ioContext: Provider<CoroutineContext>
) : Factory<VoiceRepository> {
    override fun get() = newInstance(
        userPreferencesDataStoreFactory.get() as UserPreferences,
        service.get(),
        authInitialisationUseCase.get(),
        grokAnalytics.get(),
        voiceCatalog.get(),
        ageGatingRepository.get() as AgeGatingRepository,
        ioContext.get()
    )

    companion object {
        fun newInstance(
            userPreferences: UserPreferences,
            authStore: GrpcService,
            apiService: Any?,
            analytics: SatisfactionReporter,
            catalog: GrokVoiceConfigLoader,
            ageGating: AgeGatingRepository,
            ioContext: CoroutineContext
        ): VoiceRepository = VoiceRepository(
            userPreferences,
            authStore,
            apiService,
            analytics,
            catalog,
            ageGating,
            ioContext
        )
    }
}
