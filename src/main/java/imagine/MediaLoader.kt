package imagine

import app.grok.imagine.ImagineEffect
import app.grok.likes.MediaLikeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/** What the liked list is asked to do. */
enum class MediaLoadEvent { Refresh }

/** A liked list that could not be read: the screen tells the user. */
data class MediaLoadFailed(val error: Throwable) : ImagineEffect

/** The user's liked media for the image page: their image URLs, newest first. */
class MediaLoader(private val likeRepository: MediaLikeRepository, val scope: CoroutineScope) {
    val likedMedia: Flow<List<String>> = likeRepository.likeState.map { posts -> posts.map { it.imageUrl } }

    val loadErrors = MutableSharedFlow<ImagineEffect>()

    suspend fun process(event: MediaLoadEvent) {
        when (event) {
            MediaLoadEvent.Refresh -> runCatching { likeRepository.sync() }.onFailure { loadErrors.emit(MediaLoadFailed(it)) }
        }
    }
}
