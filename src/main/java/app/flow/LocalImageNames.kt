package app.flow

import app.grok.likes.MediaLikeRepository
import app.media.like.MediaResolver
import app.tuples.ResultQuad
import app.video.generation.VideoGenerationRepository
import app.video.model.ImageWithPrompt
import app.video.model.PostId
import app.video.model.TextPrompt
import app.video.model.VideoGenerationState
import app.video.model.VideoGenerations
import app.video.model.VideoRequestWithUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Makes the four latest values of LocalImageCoroutine's combine one ResultQuad. */
object QuadFactory : (Array<Any?>) -> Any? {
    override fun invoke(values: Array<Any?>): Any? = ResultQuad(values[0], values[1], values[2], values[3])
}

/** The liked images, as a resolver of an image's like. */
class LikeStatusSource(repository: MediaLikeRepository) {
    val statuses: Flow<MediaResolver> =
        repository.likeState.map { posts -> MediaResolver(posts.filter { it.isLiked }.map { it.imageUrl }.toSet()) }
}

/** The video settings chosen for the page. */
data class GenerationSettings(val mode: String)

/** The generations of an image's videos, by image URL. */
val VideoGenerationRepository.api get() = videoStates

/** A video of the request's image is generated under [uuid]. */
fun VideoGenerationRepository.submit(request: VideoRequestWithUser, uuid: String?) =
    enqueueGeneration(TextPrompt("", PostId(request.postId), request.imageUrl), uuid)

/** Every generation, local then remote. */
val VideoGenerations.items: List<VideoGenerationState> get() = all()

val ImageWithPrompt.sourceKey: String get() = image.key

val ImageWithPrompt.variant: PostId? get() = imagePostId

/** The picked photo is uploaded (LocalImageStateCollector's Initial). */
class LocalImageUploadTask(val viewModel: ImagineViewModel, val localImageUri: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadImageCoroutine(viewModel, localImageUri)
}

/** The uploaded image's post is made and its video generated. */
class UploadedImageTask(val viewModel: ImagineViewModel, val imageUrl: String, val prompt: String, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = animateUploadedImage(viewModel, imageUrl)
}
