package sharedmedia

import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext

/** The media the user has shared, over [grpcService] on [ioContext]. */
class SharedMediaRepository(
    private val grpcService: GrpcService,
    private val authInitialisationUseCase: Any?,
    private val analytics: SatisfactionReporter,
    private val features: SharedMediaFeatures,
    private val ioContext: CoroutineContext,
)
