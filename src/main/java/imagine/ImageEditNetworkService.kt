package imagine

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlin.coroutines.CoroutineContext

/** The image-edit calls' access to the backend: the user's gRPC service behind the auth gate, on the IO context. */
class ImageEditNetworkService(
    val grpcService: GrpcService,
    val analytics: SatisfactionReporter,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val ioContext: CoroutineContext,
)
