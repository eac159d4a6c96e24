/*
 * Builds MediaShareController instances in the Dagger factory style: each dependency is held as a
 * provider, and get resolves one instance from each and passes them to newInstance, which calls
 * the constructor. The prompt controller comes from MediaPromptControllerFactory rather than a
 * plain Provider, and context from an InstanceFactory, which returns the one instance it was
 * given.
 */
package app.imagine.share

import android.content.Context
import app.feedback.FeatureFlags
import app.grok.media.MediaPostRepository
import grok.media.analytics.GrokMediaLogger
import filedownload.DownloadManager as HistoryFeatures
import app.grok.likes.MediaLikeRepository
import mediacontrol.MediaController as PlaybackController
import app.share.chooser.GrokShareChooser as FeedbackSheet
import app.video2.VideoDownloader2
import app.video.generation.VideoGenerationRepository
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class MediaShareControllerFactory(
    private val mediaDownloader: Provider<HistoryFeatures>,
    private val generatedVideoDownloader: Provider<VideoDownloader2>,
    private val grokShareChooser: Provider<FeedbackSheet>,
    private val videoGenerationRepository: Provider<VideoGenerationRepository>,
    private val mediaLikeRepository: Provider<MediaLikeRepository>,
    private val playbackController: Provider<PlaybackController>,
    private val imagineLoggingHelper: Provider<GrokMediaLogger>,
    private val stateProvider: MediaPromptControllerFactory,
    private val mediaNetworkService: Provider<MediaPostRepository>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val scope: Provider<CoroutineScope>,
    private val context: InstanceFactory<Context>,
) : Factory<MediaShareController> {
    /**
     * Every call resolves all twelve dependency sources again and builds a new controller; nothing
     * is cached here, so each result has its own effects flows and starts its own collector of
     * prompt effect events in init.
     */
    override fun get(): MediaShareController {
        // Sources are resolved in constructor order, so one that throws stops construction before
        // later ones are asked.
        return newInstance(
            mediaDownloader.get(),
            generatedVideoDownloader.get(),
            grokShareChooser.get(),
            videoGenerationRepository.get(),
            mediaLikeRepository.get(),
            playbackController.get(),
            imagineLoggingHelper.get(),
            stateProvider.get(),
            mediaNetworkService.get(),
            featureConfigRepository.get(),
            scope.get(),
            context.get(),
        )
    }

    companion object {
        /**
         * Builds a controller from already-resolved instances, so callers holding the objects can
         * skip the providers; get funnels through it too.
         */
        fun newInstance(
            mediaDownloader: HistoryFeatures,
            generatedVideoDownloader: VideoDownloader2,
            grokShareChooser: FeedbackSheet,
            videoGenerationRepository: VideoGenerationRepository,
            mediaLikeRepository: MediaLikeRepository,
            playbackController: PlaybackController,
            imagineLoggingHelper: GrokMediaLogger,
            promptController: MediaPromptController,
            mediaNetworkService: MediaPostRepository,
            featureConfigRepository: FeatureFlags,
            scope: CoroutineScope,
            context: Context,
        ): MediaShareController {
            // Arguments go positionally in the constructor's parameter order; reordering either
            // list must keep them aligned.
            return MediaShareController(
                mediaDownloader,
                generatedVideoDownloader,
                grokShareChooser,
                videoGenerationRepository,
                mediaLikeRepository,
                playbackController,
                imagineLoggingHelper,
                promptController,
                mediaNetworkService,
                featureConfigRepository,
                scope,
                context,
            )
        }
    }
}
