/*
 * Builds a MediaLikeRepository on demand: each get() asks all four providers again and makes a new
 * repository, so nothing is cached here.
 */
package app.grok.likes

import api.LikedMediaCacheFactory
import app.feedback.FeatureFlags
import app.grok.media.MediaPostRepository
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class MediaLikeRepositoryFactory(
    private val coroutineScope: Provider<CoroutineScope>,
    private val featureConfigRepository: Provider<FeatureFlags>,
    private val imagineMediaNetworkService: Provider<MediaPostRepository>,
    private val likedMediaCacheFactory: Provider<LikedMediaCacheFactory>,
) : Provider<MediaLikeRepository> {
    /**
     * The providers' values go in the constructor's order: scope, flags, media post repository,
     * then cache factory.
     */
    override fun get(): MediaLikeRepository = MediaLikeRepository(
        coroutineScope.get(), featureConfigRepository.get(), imagineMediaNetworkService.get(), likedMediaCacheFactory.get()
    )
}
