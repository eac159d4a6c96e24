package grokapi

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext

/** The user's calls to the backend's general API, made on [ioContext] over [grpcService]. */
class GrokApiRepository(
    private val ioContext: CoroutineContext,
    private val authInitialisationUseCase: Any?,
    private val grpcService: GrpcService,
    private val analytics: SatisfactionReporter,
)
