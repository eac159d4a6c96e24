package playback

import android.content.Context
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request

/** Gives a video's file for playback: from the cache, else downloaded once over [httpClient] into it. */
class PlaybackDataSource(private val httpClient: OkHttpClient, private val cache: SimpleCache) {
    fun open(url: String): File {
        val file = cache.fileFor(url)
        if (file.exists()) return file
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) error("Loading $url failed: HTTP ${response.code}")
            val partial = File(file.path + ".part")
            partial.outputStream().use { response.body!!.byteStream().copyTo(it) }
            partial.renameTo(file)
        }
        return file
    }
}

class PlaybackDataSourceFactory(
    private val context: Provider<Context>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val simpleCache: Provider<SimpleCache>,
) : Provider<PlaybackDataSource> {
    override fun get(): PlaybackDataSource = PlaybackDataSource(okHttpClient.get(), simpleCache.get())
}
