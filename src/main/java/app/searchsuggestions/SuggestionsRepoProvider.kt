package app.searchsuggestions

import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlinx.coroutines.CoroutineScope

class SuggestionsRepoProvider(
    val coroutineScope: Zd.c_2<*>,
    val grpcService: af.a_2<*>,
    val authInitialisationUseCase: Zd.a_2<*>,
    val grokAnalytics: af.a_2<*>
) : Zd.d_2<Controller> {

    /**
     * Each call builds a new Controller from freshly resolved dependencies. A dependency of the
     * wrong type fails its cast here.
     */
    override fun get(): Controller {
        return Controller(
            coroutineScope.get() as CoroutineScope,
            grpcService.get() as GrpcService,
            authInitialisationUseCase.get() as AuthInitialisationUseCase,
            grokAnalytics.get() as SatisfactionReporter
        )
    }

    companion object
}
