package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.ui5.HistoryDataSource
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds a history paging source over the user's chat service, for the pinned conversations or for the rest. */
class HistoryPagingSourceFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
    private val dateFormatter: Provider<*>,
) {
    fun get(pinned: Boolean): HistoryDataSource = HistoryDataSource(grpcService.get().chatClient(), pinned)
}
