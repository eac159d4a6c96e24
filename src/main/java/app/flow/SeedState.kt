package app.flow

import app.imagine.seed.ImageSeed
import app.imagine.seed.ImagineSeedConfig
import app.imagine.seed.ImageWithPrompt
import app.video.model.LocalImageStatus
import app.video.model.Uploaded
import app.video.model.LocalImageStatusInitial
import media.MediaReference
import pellevo.MediaPostType
import result.Success
import app.video.model.MainMedia
import app.video.model.PostId
import app.video.model.VideoGenerations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/** The seed's image: its URL once known, and the post id it was read from. */
data class Attachment(val imageUrl: String?, val rewrittenPrompt: PostId? = null)

/** Sent when the seed's image is dropped (a failed upload or like): the screen shows its error. */
object SurveyVariant

/** The main video's mute state, the feed's autoplay and the photo picker's visibility. */
class ImageSettings {
    val state = kotlinx.coroutines.flow.MutableStateFlow(false)
    val autoPlay = kotlinx.coroutines.flow.MutableStateFlow(false)
    val pickerVisible = kotlinx.coroutines.flow.MutableStateFlow(false)
}

/** The seed's image as the view model starts with it: a picked photo has no URL until it is uploaded. */
internal fun extractTextValue(seedConfig: ImagineSeedConfig): ImageWithPrompt? =
    (seedConfig as? ImageSeed)?.let { ImageWithPrompt(Attachment(null), "") }

/** The main media of a seed image whose URL is known. */
internal fun extractSeedState(viewModel: ImagineViewModel, seed: ImageWithPrompt): MainMedia? {
    val url = seed.attachment.imageUrl ?: return null
    val image = app.video.model.ImageWithPrompt(
        app.video.model.Attachment(url, seed.postId?.value ?: url), seed.prompt, seed.revisedPrompt ?: seed.prompt, seed.isLiked, seed.postId, seed.imagePostId,
    )
    val current = viewModel.media.value
    return current?.copy(imageWithPrompt = image, isLiked = seed.isLiked, postId = seed.postId)
        ?: MainMedia(image, seed.isLiked, viewModel.stateHolder.generationsFor(url), viewModel.imageState.value)
}

internal fun internalSync(viewModel: ImagineViewModel, media: MainMedia?) {
    if (media != null) viewModel.media.value = media
}

/**
 * A picked photo (Initial) is uploaded; an uploaded one becomes the seed's image, on a media post of its own, and its
 * video is asked for unless auto-generation is off; a newer pick ends the upload or animation of the one
 * before. The main media follows the upload's status.
 */
internal fun handlePendingImage(viewModel: ImagineViewModel, status: LocalImageStatus?) {
    when (status) {
        is LocalImageStatusInitial -> {
            viewModel.pendingImageJob?.cancel()
            viewModel.pendingImageJob = viewModel.launch { uploadImageCoroutine(viewModel, status.localImageUri) }
        }
        is Uploaded -> {
            ImagineViewModel.setImageUrl(viewModel, status.remoteImageUrl)
            viewModel.pendingImageJob = viewModel.launch { animateUploadedImage(viewModel, status.remoteImageUrl) }
        }
        else -> Unit
    }
    viewModel.media.update { it?.copy(localImageStatus = status) }
}

/** The uploaded image's post is made; the image with its post is the main media, and its video is generated. */
internal suspend fun animateUploadedImage(viewModel: ImagineViewModel, imageUrl: String) {
    val post = viewModel.session.createMediaPost(MediaReference(imageUrl), MediaPostType.MEDIA_POST_TYPE_IMAGE)
    if (post !is Success) {
        ImagineViewModel.resetAndEmit(viewModel)
        return
    }
    val prompt = viewModel.seedState.value?.prompt.orEmpty()
    viewModel.seedState.value = ImageWithPrompt(Attachment(imageUrl), prompt, postId = post.value)
    if (ImagineViewModel.shouldAutoGenerateVideo(viewModel)) viewModel.stateHolder.generateVideo(prompt, imageUrl, post.value)
}

/** Hands on the flow's values, buffered so a slow collector doesn't hold the repository. */
class DistributionContinuation<T>(private val flow: Flow<T>) {
    fun withBuffer(): Flow<T> = flow.buffer()
}

/** The video generations of one image, as they change. */
internal fun StateFlow<Map<String, VideoGenerations>>.mapToGrokMediaPost(imageUrl: String): Flow<VideoGenerations> =
    map { it[imageUrl] ?: VideoGenerations.EMPTY }.distinctUntilChanged()

internal fun onInitialFetch(viewModel: ImagineViewModel, generations: VideoGenerations) {
    viewModel.media.update { it?.copy(videoGenerations = generations) }
}

internal fun onSettingsChanged(viewModel: ImagineViewModel, muted: Boolean) {
    viewModel.media.update { it?.copy(isVideoMuted = muted) }
}

/** The main media's like, which the seed keeps in step. */
internal fun Flow<MainMedia?>.mapToSeedState(): Flow<Boolean?> = map { it?.isLiked }

internal fun syncSeedState(viewModel: ImagineViewModel, liked: Boolean?): Boolean? = liked

internal fun applySeedState(viewModel: ImagineViewModel, liked: Boolean?) {
    if (liked != null) viewModel.seedState.update { it?.copy(isLiked = liked) }
}

/** A result's value, or null for a failure. */
internal fun valueOrNull(result: result.ChunkResult<*>): Any? = (result as? result.Success<*>)?.value
