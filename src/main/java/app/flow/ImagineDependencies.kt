package app.flow

import javax.inject.Provider
import preferences.BooleanPreferenceDataStore as FeatureFlags
import kotlin.coroutines.CoroutineContext as ComputeContext
import fileupload.FileUploadRepository as FileStore
import app.feedback.SatisfactionReporter
import app.grok.likes.MediaLikeRepository
import app.grok.media.MediaPostRepository
import app.video.generation.VideoGenerationRepository

/**
 * Bundles the view model's collaborators, each wrapped in a Provider, alongside the compute context,
 * which is passed unwrapped.
 */
class ImagineDependencies(
    val videoGenerationRepository: Provider<VideoGenerationRepository>,
    val likeRepository: Provider<MediaLikeRepository>,
    val fileUploadRepository: Provider<FileStore>,
    val mediaNetworkService: Provider<MediaPostRepository>,
    val grokAnalytics: Provider<SatisfactionReporter>,
    val mainVideoMuteStateManager: Provider<ImageSettings>,
    val booleanPreferenceDataStore: Provider<FeatureFlags>,
    val computeContext: ComputeContext,
) {
    companion object
}
