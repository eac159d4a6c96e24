package historyapi

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext

/** The user's history calls over [grpcService], made on [ioContext]. */
class HistoryApiRepository(
    private val ioContext: CoroutineContext,
    private val authInitialisationUseCase: Any?,
    private val grpcService: GrpcService,
    private val analytics: SatisfactionReporter,
)
