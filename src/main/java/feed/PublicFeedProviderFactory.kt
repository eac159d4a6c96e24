/*
 * Supplies VideoFeedProvider through a javax.inject Provider, built from three other providers.
 */
package feed

import app.grok.VideoFeedProvider
import imagine.FeedPagingSourceAssistedFactory
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class PublicFeedProviderFactory(
    private val feedPagingSourceFactory: Provider<FeedPagingSourceAssistedFactory>,
    private val coroutineScope: Provider<CoroutineScope>,
    private val computationContext: Provider<CoroutineContext>,
) : Provider<VideoFeedProvider> {
    /**
     * Each get() resolves all three providers again and builds a new VideoFeedProvider; nothing is
     * cached here.
     */
    override fun get(): VideoFeedProvider =
        VideoFeedProvider(feedPagingSourceFactory.get(), coroutineScope.get(), computationContext.get())
}
