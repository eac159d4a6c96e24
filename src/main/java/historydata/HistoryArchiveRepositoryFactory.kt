/*
 * Builds a new HistoryArchiveRepository on each get, reading all six providers once per call and
 * passing them in field order.
 */
package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import history.DateFormatter
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HistoryArchiveRepositoryFactory(
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
    private val authInitialisationUseCase: Provider<*>,
    private val dateFormatter: Provider<*>,
    private val scope: Provider<CoroutineScope>,
    private val ioContext: Provider<CoroutineContext>,
) : Provider<HistoryArchiveRepository> {
    /**
     * The dateFormatter provider is untyped and its value is cast to DateFormatter, which throws
     * ClassCastException for any other type. The auth value goes on unchecked as Any?.
     */
    override fun get(): HistoryArchiveRepository = HistoryArchiveRepository(
        grpcService.get(), analytics.get(), authInitialisationUseCase.get(), dateFormatter.get() as DateFormatter, scope.get(), ioContext.get(),
    )
}
