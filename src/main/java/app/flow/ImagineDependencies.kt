package app.flow

import javax.inject.Provider
import preferences.BooleanPreferenceDataStore as FeatureFlags
import kotlin.coroutines.CoroutineContext as ComputeContext
import fileupload.FileUploadRepository as FileStore
import app.feedback.SatisfactionReporter
import app.grok.likes.MediaLikeRepository
import app.grok.media.MediaPostRepository
import app.video.generation.VideoGenerationRepository
import app.imagine.CameraRollPermissionControllerProvider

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
    /** The gallery strip's photo permission (app/component/ImagineDependencies.kt names it so). */
    val localGalleryController: CameraRollPermissionControllerProvider,
) {
    companion object
}
