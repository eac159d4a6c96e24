package app.voice2

import agegating.AgeGatingRepository
import app.auth.SignInMethod
import app.feedback.SatisfactionReporter
import app.voice.GrokVoiceConfigLoader
import app.voice.GrokVoiceConfigProvider
import authinit.CardModel
import dagger.internal.Factory
import dispatch.IoContextProvider
import javax.inject.Provider
import prefs.UserPreferences
import kotlin.coroutines.CoroutineContext

class VoiceRepositoryFactory(
    val userPreferencesDataStoreFactory: Provider<UserPreferences>,
    val service: Provider<SignInMethod>,
    val authInitialisationUseCase: dagger.internal.Provider<CardModel>,
    val grokAnalytics: Provider<SatisfactionReporter>,
    val voiceCatalog: GrokVoiceConfigProvider,
    val ageGatingRepository: Provider<AgeGatingRepository>,
    val ioContext: IoContextProvider
) : Factory<VoiceRepository> {
    /**
     * Each call resolves every provider anew and builds a fresh VoiceRepository.
     * voiceCatalog.get() supplies the GrokVoiceConfigLoader for the catalog parameter.
     */
    override fun get() = newInstance(
        userPreferencesDataStoreFactory.get(),
        service.get(),
        authInitialisationUseCase.get(),
        grokAnalytics.get(),
        voiceCatalog.get(),
        ageGatingRepository.get(),
        ioContext.get()
    )

    companion object {
        // Builds the repository from already resolved values, without going through providers.
        // Arguments are passed in the constructor's order.
        fun newInstance(
            userPreferences: UserPreferences,
            authStore: SignInMethod,
            apiService: CardModel,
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
