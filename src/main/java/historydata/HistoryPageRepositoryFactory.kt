package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import app.ui5.HistoryDataSource
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The history's page repository: the pages of its media list, the user's generated videos (Media.ListMediaPosts). */
class HistoryPageRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<*>,
    private val grpcService: Provider<GrpcService>,
    private val analytics: Provider<SatisfactionReporter>,
    private val dateFormatter: Provider<*>,
) : Provider<HistoryDataSource> {
    override fun get(): HistoryDataSource = grpcService.get().let { HistoryDataSource(it.chatClient(), pinned = false, media = pellevo.GrpcMediaClient(it.client.value)) }
}
