package app.video.generation

import app.datagateway.WorkManagerWrapper
import app.di.CurrentUser
import app.di.IoDispatcherFactory
import app.feedback.SatisfactionReporter
import app.grok.VideoFeedProvider
import app.grok.media.MediaPostRepository
import app.video.client.VideoGenerationClient
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import dagger.internal.Provider as DaggerProvider

/**
 * Every get() builds a new repository from fresh provider values, and each instance starts its own
 * collectors.
 */
class VideoGenerationRepositoryFactory(
    val coroutineScope: InstanceFactory<CoroutineScope>,
    val videoGenerationClient: DaggerProvider<VideoGenerationClient>,
    val publicFeedProvider: Provider<VideoFeedProvider>,
    val videoGenerationNetworkService: Provider<NetworkService>,
    val workManagerWrapper: Provider<WorkManagerWrapper>,
    val grokUserId: InstanceFactory<CurrentUser>,
    val imagineMediaNetworkService: Provider<MediaPostRepository>,
    val grokAnalytics: Provider<SatisfactionReporter>
) : DaggerProvider<VideoGenerationRepository> {
    override fun get(): VideoGenerationRepository {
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
