/*
 * Builds a new VideoDownloader on each get call, pulling the context, HTTP client, muxer config
 * and IO context from their providers at that moment.
 */
package app.video2

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import coroutines.IoContextProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import time.Clock
import okhttp3.OkHttpClient

/**
 * Factory for [VideoDownloader].
 */
class VideoDownloaderFactory(
    private val context: InstanceFactory<Context>,
    private val httpClient: Provider<OkHttpClient>,
    private val muxer: Provider<MuxerConfig>,
    private val ioContext: IoContextProvider,
) : Provider<VideoDownloader> {
    /**
     * The Clock is not injected; a fresh one is constructed on every call.
     */
    override fun get(): VideoDownloader = newInstance(
        context.get(),
        httpClient.get(),
        muxer.get(),
        Clock(),
        ioContext.get(),
    )

    companion object {
        // Passes the arguments straight to the constructor, so callers can supply their own Clock.
        fun newInstance(
            context: Context,
            httpClient: OkHttpClient,
            muxer: MuxerConfig,
            clock: Clock,
            ioContext: CoroutineContext,
        ): VideoDownloader = VideoDownloader(context, httpClient, muxer, clock, ioContext)
    }
}
