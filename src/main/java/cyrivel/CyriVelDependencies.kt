package cyrivel

import core.AuthInitialisationUseCase
import core.CoroutineScopeProvider
import dispatchers.IoContext
import dispatchers.MainContext

/**
 * Groups the scope provider, the main and IO contexts, and the af.a_2 service handles as one
 * value.
 */
class CyriVelDependencies(
    val context: CoroutineScopeProvider,
    val mainContext: MainContext,
    val ioContext: IoContext,
    val grpcService: af.a_2,
    val authService: af.a_2,
    val credentialsRepository: af.a_2,
    val grokAnalytics: af.a_2,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val featureConfigRepository: af.a_2,
) {
    companion object
}
