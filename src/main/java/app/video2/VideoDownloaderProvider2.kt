package app.video2

import Zd.c_2
import Zd.d_2
import Zd.e_2
import android.content.Context

/**
 * Factory that builds [VideoDownloader2] from its injected dependencies.
 */
internal class VideoDownloaderProvider2(
    private val context: c_2<Context>,
    private val downloaderProvider: d_2<VideoDownloader>,
    private val authRequestHeaderProviders: e_2<AuthRequestHeadersProvider>,
) : d_2<VideoDownloader2> {
    /**
     * Each call builds a new wrapper with a downloader and provider set fetched at that moment.
     */
    override fun get(): VideoDownloader2 =
        Companion.newInstance(
            context.a,
            downloaderProvider.get(),
            authRequestHeaderProviders.get(),
        )

    companion object {
        // Builds the wrapper directly from resolved dependencies.
        fun newInstance(
            context: Context,
            downloader: VideoDownloader,
            authRequestHeaderProviders: Set<AuthRequestHeadersProvider>,
        ): VideoDownloader2 =
            VideoDownloader2(
                context = context,
                downloader = downloader,
                authRequestHeaderProviders = authRequestHeaderProviders,
            )
    }
}
