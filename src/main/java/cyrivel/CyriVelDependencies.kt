package cyrivel

import javax.inject.Provider
import app.auth.AuthInitialisationUseCase
import coroutines.CoroutineScopeProvider
import coroutines.IoContextFactory as IoContext
import coroutines.MainContextFactory as MainContext

/**
 * Groups the scope provider, the main and IO contexts, and the Provider service handles as one
 * value.
 */
class CyriVelDependencies(
    val context: CoroutineScopeProvider,
    val mainContext: MainContext,
    val ioContext: IoContext,
    val grpcService: Provider<*>,
    val authService: Provider<*>,
    val credentialsRepository: Provider<*>,
    val grokAnalytics: Provider<*>,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val featureConfigRepository: Provider<*>,
) {
    companion object
}
