/*
 * Supplies MediaRepository instances: each get resolves the three providers and builds a new
 * repository, whose paged media flow is cached in the resolved coroutine scope.
 */
package media

import app.grok.media.MediaPostRepository
import imagine.MediaPagingSourceAssistedFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class MediaRepositoryFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val imagineMediaNetworkService: Provider<MediaPostRepository>,
    private val mediaPagingSourceFactory: Provider<MediaPagingSourceAssistedFactory>,
) : Provider<MediaRepository> {
    override fun get(): MediaRepository =
        MediaRepository(coroutineScope.get(), imagineMediaNetworkService.get(), mediaPagingSourceFactory.get())
}
