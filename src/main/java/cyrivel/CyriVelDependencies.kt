package cyrivel

import javax.inject.Provider
import core.AuthInitialisationUseCase
import core.CoroutineScopeProvider
import dispatchers.IoContext
import dispatchers.MainContext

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
