package app.flow

import app.grok.media.GetMediaPostFlow
import app.imagine.seed.ImageWithPrompt
import app.imagine.seed.PostSeed
import app.video.model.GrokMediaPost
import app.video.model.VideoGenerations
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * The cast throws for any seed config other than PostSeed or FrontPage (a single media, also a post); the view model
 * launches this coroutine only for those.
 */
internal suspend fun imagineSeedCoroutine(viewModel: ImagineViewModel) {
    val session = viewModel.session
    val postId = (viewModel.seedConfig as? app.imagine.seed.ImagineSeedConfig.FrontPage)?.postId ?: (viewModel.seedConfig as PostSeed).postId

    val post = valueOrNull(
        withContext(session.ioContext) {
            GetMediaPostFlow(session, postId)()
        }
    ) as GrokMediaPost?
    val imageUrl = post?.imageUrl ?: return
    val videoGenerations = post.videoGenerations

    // Cache video generations
    viewModel.stateHolder.videoStates.update { state ->
        val updated = state.toMutableMap()
        // The existing entry is replaced as a whole
        val existing = updated[imageUrl] ?: VideoGenerations.EMPTY
        // Keyed by image URL, so observers of that URL see the fetched generations.
        updated[imageUrl] = videoGenerations
        updated
    }

    viewModel.seedState.value = ImageWithPrompt(
        attachment = Attachment(imageUrl = imageUrl, rewrittenPrompt = post.postId),
        prompt = post.prompt,
        revisedPrompt = post.prompt,
        isLiked = post.isLiked,
        postId = post.postId,
        imagePostId = post.imagePostId,
    )
}
