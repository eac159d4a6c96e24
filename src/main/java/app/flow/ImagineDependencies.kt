package app.flow

import af.a_2
import app.coroutine.context.ComputeContext
import app.datagateway.FileStore
import app.feedback.SatisfactionReporter
import app.grok.likes.MediaLikeRepository
import app.grok.media.MediaPostRepository
import app.video.generation.VideoGenerationRepository

/**
 * Bundles the view model's collaborators, each wrapped in a_2, alongside the compute context,
 * which is passed unwrapped.
 */
internal class ImagineDependencies(
    val videoGenerationRepository: a_2<VideoGenerationRepository>,
    val likeRepository: a_2<MediaLikeRepository>,
    val fileUploadRepository: a_2<FileStore>,
    val mediaNetworkService: a_2<MediaPostRepository>,
    val grokAnalytics: a_2<SatisfactionReporter>,
    val mainVideoMuteStateManager: a_2<ImageSettings>,
    val booleanPreferenceDataStore: a_2<FeatureFlags>,
    val computeContext: ComputeContext,
) {
    companion object
}
