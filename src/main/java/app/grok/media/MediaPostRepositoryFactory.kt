package app.grok.media

import app.auth.GrokGrpcService
import app.feedback.FeatureFlags
import app.feedback.SatisfactionReporter
import kotlin.coroutines.CoroutineContext
import usecase.AuthInitialisationUseCase

/**
 * Each argument keeps its own name; get() maps it onto the repository parameter, e.g.
 * grokAnalytics becomes analytics.
 */
class MediaPostRepositoryFactory(
    private val ioContext: Uc.e_2<CoroutineContext>,
    private val authInitialisationUseCase: Zd.a_2<AuthInitialisationUseCase>,
    private val grokGrpcService: af.a_2<GrokGrpcService>,
    private val grokAnalytics: af.a_2<SatisfactionReporter>,
    private val featureConfigRepository: af.a_2<FeatureFlags>,
) : Zd.d_2<MediaPostRepository> {

    /**
     * Builds a new MediaPostRepository on every call, using whatever each get() returns at that
     * moment.
     */
    override fun get(): MediaPostRepository {
        val grpcService: GrokGrpcService = grokGrpcService.get()
        val analytics: SatisfactionReporter = grokAnalytics.get()
        val authUseCase: AuthInitialisationUseCase = authInitialisationUseCase.get()
        val featureConfig: FeatureFlags = featureConfigRepository.get()
        val context: CoroutineContext = ioContext.get()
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
