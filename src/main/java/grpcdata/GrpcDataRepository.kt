package grpcdata

import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext

/** The user's data calls over [grpcService], made on [ioContext]. */
class GrpcDataRepository(
    private val ioContext: CoroutineContext,
    private val authInitialisationUseCase: Any?,
    private val grpcService: GrpcService,
    private val featureFlags: FeatureFlags,
    private val analytics: SatisfactionReporter,
)
