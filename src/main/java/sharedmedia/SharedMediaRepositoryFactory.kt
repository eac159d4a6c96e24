/*
 * Each get builds a new SharedMediaRepository, taking every dependency from its provider at that
 * moment.
 */
package sharedmedia

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class SharedMediaRepositoryFactory(
    private val grpcService: Provider<GrpcService>,
    private val authInitialisationUseCase: Provider<*>,
    private val analytics: Provider<SatisfactionReporter>,
    private val features: Provider<SharedMediaFeatures>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<SharedMediaRepository> {
    /**
     * Values go in constructor order; the wildcard provider's value reaches the repository as
     * Any?.
     */
    override fun get(): SharedMediaRepository = SharedMediaRepository(
        grpcService.get(), authInitialisationUseCase.get(), analytics.get(), features.get(), ioContext.get(),
    )
}
