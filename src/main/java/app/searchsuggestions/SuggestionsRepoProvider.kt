/*
 * Builds a new Controller on every get call from the coroutine scope factory and three providers,
 * casting each result to the matching constructor parameter type; any mismatched result throws
 * ClassCastException before the Controller is created.
 */
package app.searchsuggestions

import javax.inject.Provider
import dagger.internal.Factory
import app.auth.AuthInitialisationUseCase
import app.feedback.SatisfactionReporter
import app.grpc.GrpcService
import kotlinx.coroutines.CoroutineScope

class SuggestionsRepoProvider(
    val coroutineScope: Factory<*>,
    val grpcService: Provider<*>,
    val authInitialisationUseCase: Provider<*>,
    val grokAnalytics: Provider<*>
) : Provider<Controller> {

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
