package historydata

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import history.DateFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Searches the user's conversations over [grpcService] on [ioContext]. */
class HistorySearchRepository(
    private val ioContext: CoroutineContext,
    private val authInitialisationUseCase: Any?,
    private val scope: CoroutineScope,
    private val grpcService: GrpcService,
    private val analytics: SatisfactionReporter,
    private val dateFormatter: DateFormatter,
    private val events: HistoryEvents,
)
