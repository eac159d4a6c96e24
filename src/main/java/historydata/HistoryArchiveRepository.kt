package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import history.DateFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The user's archived conversations over [grpcService] on [ioContext]. */
class HistoryArchiveRepository(
    private val grpcService: GrpcService,
    private val analytics: SatisfactionReporter,
    private val authInitialisationUseCase: Any?,
    private val dateFormatter: DateFormatter,
    private val scope: CoroutineScope,
    private val ioContext: CoroutineContext,
)
