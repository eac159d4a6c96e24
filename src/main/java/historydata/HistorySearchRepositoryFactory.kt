/*
 * Builds a new HistorySearchRepository on each get, reading all seven providers once per call and
 * passing them in field order.
 */
package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import history.DateFormatter
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HistorySearchRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val scope: Provider<CoroutineScope>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
    private val dateFormatter: Provider<*>,
    private val events: Provider<*>,
) : Provider<HistorySearchRepository> {
    /**
     * dateFormatter and events come from untyped providers and are cast to DateFormatter and
     * HistoryEvents, throwing ClassCastException for any other type. The auth value is passed as
     * Any? with no check.
     */
    override fun get(): HistorySearchRepository = HistorySearchRepository(
        ioContext.get(), authInitialisationUseCase.get(), scope.get(), grpcService.get(), analytics.get(),
        dateFormatter.get() as DateFormatter, events.get() as HistoryEvents,
    )
}
