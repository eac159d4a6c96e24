package app.searchsuggestions

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlinx.coroutines.CoroutineScope

/**
 * The Grok side of typeahead: streamed suggestions (StreamSuggestions) over the user's gRPC
 * service, behind the auth gate, in the user's scope. The suggestions fetcher reads it as its
 * typeaheadRepo.
 */
class Controller(
    val scope: CoroutineScope,
    val grpcService: GrpcService,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val analytics: SatisfactionReporter,
)
