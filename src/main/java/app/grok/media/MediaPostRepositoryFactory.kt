/*
 * Builds a MediaPostRepository on each get call by resolving all five of its dependency providers,
 * for places where a Provider of the repository is injected.
 */
package app.grok.media

import javax.inject.Provider
import dagger.internal.Factory
import app.grpc.GrpcService as GrokGrpcService
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import kotlin.coroutines.CoroutineContext
import connection.ConnectionGate as AuthInitialisationUseCase

class MediaPostRepositoryFactory(
    private val ioContext: Provider<CoroutineContext>,
    private val authInitialisationUseCase: Provider<AuthInitialisationUseCase>,
    private val grokGrpcService: Provider<GrokGrpcService>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val featureConfigRepository: Provider<FeatureFlags>,
) : Provider<MediaPostRepository> {

    /**
     * Each call returns a new repository and caches nothing here, so every provider is asked for
     * its value again.
     */
    override fun get(): MediaPostRepository {
        val grpcService: GrokGrpcService = grokGrpcService.get()
        val analytics: SatisfactionReporter = grokAnalytics.get()
        val authUseCase: AuthInitialisationUseCase = authInitialisationUseCase.get()
        val featureConfig: FeatureFlags = featureConfigRepository.get()
        val context: CoroutineContext = ioContext.get()
        // Named arguments keep the mapping right even though the providers are resolved in a
        // different order than the constructor lists them.
        return MediaPostRepository(
            featureConfig = featureConfig,
            analytics = analytics,
            ioContext = context,
            grokGrpcService = grpcService,
            authInitialisationUseCase = authUseCase,
        )
    }

    companion object
}
