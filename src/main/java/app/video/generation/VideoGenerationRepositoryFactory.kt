/*
 * Creates a VideoGenerationRepository on each get() call, taking every dependency from its
 * Provider at that moment. Each call therefore yields a separate repository with its own state map
 * and its own collectors, started in its init. The IO dispatcher comes from
 * IoDispatcherFactory.INSTANCE rather than an injected provider.
 */
package app.video.generation

import app.datagateway.WorkManagerWrapper
import app.di.CurrentUser
import app.di.IoDispatcherFactory
import app.feedback.SatisfactionReporter
import app.grok.VideoFeedProvider
import app.grok.media.MediaPostRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import media.MediaRepository as VideoGenerationClient

class VideoGenerationRepositoryFactory(
    val coroutineScope: Provider<CoroutineScope>,
    val videoGenerationClient: Provider<VideoGenerationClient>,
    val publicFeedProvider: Provider<VideoFeedProvider>,
    val videoGenerationNetworkService: Provider<VideoGenRepository>,
    val workManagerWrapper: Provider<WorkManagerWrapper>,
    val grokUserId: Provider<CurrentUser>,
    val imagineMediaNetworkService: Provider<MediaPostRepository>,
    val grokAnalytics: Provider<SatisfactionReporter>
) : Provider<VideoGenerationRepository> {
    override fun get(): VideoGenerationRepository {
        // Arguments follow the repository constructor's order.
        return VideoGenerationRepository(
            coroutineScope.get(),
            IoDispatcherFactory.INSTANCE.get(),
            videoGenerationClient.get(),
            publicFeedProvider.get(),
            videoGenerationNetworkService.get(),
            workManagerWrapper.get(),
            grokUserId.get(),
            imagineMediaNetworkService.get(),
            grokAnalytics.get()
        )
    }

    companion object {

    }
}
