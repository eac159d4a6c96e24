/*
 * Dependency provider for SettingsSource. Each get() call pulls a fresh value from every injected
 * provider and assembles a new SettingsSource, so nothing is cached here. The auth initializer
 * comes through a Dagger DelegateFactory, while both import aliases name javax.inject.Provider.
 */
package app.settings

import app.auth.AuthInitializer
import dagger.internal.DelegateFactory
import javax.inject.Provider
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider as DataStoreFactory
import javax.inject.Provider as IoContext
import kotlin.coroutines.CoroutineContext

class SettingsStackComponentProvider(
    val ioContext: IoContext<CoroutineContext>,
    val authInitialisationUseCase: DelegateFactory<AuthInitializer>,
    val grpcService: DataStoreFactory<GrpcService>,
    val featureConfigRepository: DataStoreFactory<FeatureFlags>,
    val grpcAnalytics: DataStoreFactory<SatisfactionReporter>,
) : Provider<SettingsSource> {
    /**
     * Provider values are read in newInstance's parameter order, not in the constructor's order.
     */
    override fun get(): SettingsSource {
        return newInstance(
            authInitialisationUseCase.get(),
            grpcService.get(),
            featureConfigRepository.get(),
            grpcAnalytics.get(),
            ioContext.get(),
        )
    }

    companion object {
        fun newInstance(
            authInitialisationUseCase: AuthInitializer,
            grpcService: GrpcService,
            featureConfigRepository: FeatureFlags,
            grpcAnalytics: SatisfactionReporter,
            ioContext: CoroutineContext,
        ): SettingsSource {
            // SettingsSource expects feature flags, the reporter, the context, the gRPC service
            // and then the auth initializer, an order unlike this method's parameters.
            return SettingsSource(
                featureConfigRepository,
                grpcAnalytics,
                ioContext,
                grpcService,
                authInitialisationUseCase,
            )
        }
    }
}
