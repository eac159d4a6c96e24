/*
 * Supplies VideoDownloader2 for injection. get pulls the context, the underlying downloader and
 * the set of auth header providers from their providers and passes them to newInstance, which
 * calls the constructor with named arguments.
 */
package app.video2

import javax.inject.Provider
import dagger.internal.Factory
import android.content.Context

/**
 * Factory that builds [VideoDownloader2] from its injected dependencies.
 */
internal class VideoDownloaderProvider2(
    private val context: Factory<Context>,
    private val downloaderProvider: Provider<VideoDownloader>,
    private val authRequestHeaderProviders: Provider<Set<AuthRequestHeadersProvider>>,
) : Provider<VideoDownloader2> {
    /**
     * Nothing is cached here, so each call asks all three providers again and returns a new
     * wrapper.
     */
    override fun get(): VideoDownloader2 =
        Companion.newInstance(
            context.get(),
            downloaderProvider.get(),
            authRequestHeaderProviders.get(),
        )

    companion object {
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
