/*
 * Builds a new GrpcDataRepository on each call, taking its context, service, flags and reporter
 * from their providers at that moment.
 */
package grpcdata

import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class GrpcDataRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val featureFlags: Provider<FeatureFlags>,
    private val analytics: Provider<SatisfactionReporter>,
) : Provider<GrpcDataRepository> {
    /**
     * Every provider is read anew on each get(), so two repositories can hold different instances
     * if a provider is not scoped.
     */
    override fun get(): GrpcDataRepository = GrpcDataRepository(
        ioContext.get(), authInitialisationUseCase.get(), grpcService.get(), featureFlags.get(), analytics.get(),
    )
}
