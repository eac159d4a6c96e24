/*
 * Builds a new GrokApiRepository on each call, reading every dependency from its provider at that
 * moment.
 */
package grokapi

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class GrokApiRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
) : Provider<GrokApiRepository> {
    /**
     * Each get() calls every provider again, so the repository gets whatever those providers hand
     * out right then.
     */
    override fun get(): GrokApiRepository =
        GrokApiRepository(ioContext.get(), authInitialisationUseCase.get(), grpcService.get(), analytics.get())
}
