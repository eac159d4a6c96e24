/*
 * Builds a video generation repository for dependency injection. Each dependency is resolved from
 * its own provider or factory, then passed in order to the companion factory, which calls the
 * constructor.
 */
package app.video.generation

import app.auth.AuthInitialisationUseCase
import coroutines.IoContextProvider
import dagger.internal.DelegateFactory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import app.feedback.SatisfactionReporter
import app.grpc.providers.GrpcClientProvider
import com.squareup.wire.GrpcClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class VideoGenRepositoryProvider(
    private val coroutineScope: InstanceFactory<CoroutineScope>,
    private val videoGenGrpcClient: GrpcClientProvider,
    private val grokAnalytics: Provider<SatisfactionReporter>,
    private val authInitialisationUseCase: DelegateFactory<AuthInitialisationUseCase>,
    private val ioContext: IoContextProvider,
) : Provider<VideoGenRepository> {
    /**
     * Each call resolves all five dependencies again and builds a new repository.
     */
    override fun get(): VideoGenRepository {
        return newInstance(
            coroutineScope.get(),
            videoGenGrpcClient.get(),
            grokAnalytics.get(),
            authInitialisationUseCase.get(),
            ioContext.get()
        )
    }

    companion object {
        /**
         * Lets callers build a repository from ready instances without any providers.
         */
        fun newInstance(
            coroutineScope: CoroutineScope,
            videoGenClient: GrpcClient,
            analytics: SatisfactionReporter,
            authInitialisationUseCase: AuthInitialisationUseCase,
            ioContext: CoroutineContext,
        ): VideoGenRepository {
            return VideoGenRepository(
                coroutineScope,
                videoGenClient,
                analytics,
                authInitialisationUseCase,
                ioContext
            )
        }
    }
}
