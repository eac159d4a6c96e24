/*
 * Acts as a Provider of SettingsSource. Each get call resolves the feature flags, satisfaction
 * reporter, IO context, gRPC service and auth initialisation use case from their providers and
 * hands them to the constructor.
 */
package remoteprefs

import app.auth.AuthInitialisationUseCase
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.settings.SettingsSource
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The user's settings kept on the backend (the Settings service), read and saved through [SettingsSource]. */
class RemotePreferencesRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val grokGrpcService: Provider<GrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val featureConfigRepository: Provider<FeatureFlags>,
) : Provider<SettingsSource> {
    /**
     * The arguments follow SettingsSource's parameter order, not this class's field order. No
     * instance is kept, so every call yields a new source.
     */
    override fun get(): SettingsSource = SettingsSource(
        featureConfigRepository.get(), grokAnalytics.get(), ioContext.get(), grokGrpcService.get(), authInitialisationUseCase.get(),
    )
}
