package playback

import android.content.Context
import javax.inject.Provider
import okhttp3.OkHttpClient

/** The data source a player would read videos through, over [httpClient] and [cache]; no player asks it for one yet. */
class PlaybackDataSource(httpClient: OkHttpClient, cache: SimpleCache)

class PlaybackDataSourceFactory(
    private val context: Provider<Context>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val simpleCache: Provider<SimpleCache>,
) : Provider<PlaybackDataSource> {
    override fun get(): PlaybackDataSource = PlaybackDataSource(okHttpClient.get(), simpleCache.get())
}
