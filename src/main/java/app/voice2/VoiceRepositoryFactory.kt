package app.voice2

import agegating.AgeGatingRepository
import app.auth.CredentialsRepository
import app.feedback.SatisfactionReporter
import app.voice.GrokVoiceConfigLoader
import app.voice.GrokVoiceConfigProvider
import okhttp3.OkHttpClient
import dagger.internal.Factory
import javax.inject.Provider
import prefs.UserPreferences
import kotlin.coroutines.CoroutineContext

class VoiceRepositoryFactory(
    val userPreferencesDataStoreFactory: Provider<UserPreferences>,
    val service: Provider<CredentialsRepository>,
    val authInitialisationUseCase: dagger.internal.Provider<OkHttpClient>,
    val grokAnalytics: Provider<SatisfactionReporter>,
    val voiceCatalog: GrokVoiceConfigProvider,
    val ageGatingRepository: Provider<AgeGatingRepository>,
    val ioContext: Provider<CoroutineContext>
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
            authStore: CredentialsRepository,
            apiService: OkHttpClient,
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
