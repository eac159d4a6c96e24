/*
 * Supplies a new HistoryApiRepository on each get, reading each of its four providers once per
 * call.
 */
package historyapi

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class HistoryApiRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
) : Provider<HistoryApiRepository> {
    /**
     * The auth provider is untyped, so its value is passed on as Any? without a cast, while the
     * other three are typed.
     */
    override fun get(): HistoryApiRepository =
        HistoryApiRepository(ioContext.get(), authInitialisationUseCase.get(), grpcService.get(), analytics.get())
}
