package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.ui5.HistoryDataSource
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The history's page repository: the pages of the conversations that are not pinned. */
class HistoryPageRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
    private val dateFormatter: Provider<*>,
) : Provider<HistoryDataSource> {
    override fun get(): HistoryDataSource = HistoryDataSource(grpcService.get().chatClient(), pinned = false)
}
