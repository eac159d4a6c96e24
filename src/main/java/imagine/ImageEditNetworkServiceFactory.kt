/*
 * Builds an ImageEditNetworkService from providers, fetching the gRPC service, reporter, auth use
 * case and IO context again on each get.
 */
package imagine

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ImageEditNetworkServiceFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val grokGrpcService: Provider<GrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<ImageEditNetworkService> {
    /**
     * Arguments go in the service's constructor order, and each call yields a new instance.
     */
    override fun get(): ImageEditNetworkService =
        ImageEditNetworkService(grokGrpcService.get(), grokAnalytics.get(), authInitialisationUseCase.get(), ioContext.get())
}
