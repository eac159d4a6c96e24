/*
 * Assembles the video download service. get reads the dependencies provider and both
 * coroutine-context factories, creates a new ServiceSupport and hands all four to newInstance,
 * which calls the constructor in the same order.
 */
package app.video2

import javax.inject.Provider
import dagger.internal.Factory
import ai.x.grok.image.video.GrokGeneratedVideoDownloadService
import common.ServiceSupport
import coroutines.IoContextFactory
import coroutines.MainContextFactory
import kotlin.coroutines.CoroutineContext

/**
 * Factory that builds [GrokGeneratedVideoDownloadService] from its injected dependencies.
 */
internal class VideoDownloadServiceProvider(
    private val dependencyProvider: Provider<DownloadServiceDependencies>,
    private val mainContext: MainContextFactory,
    private val ioContext: IoContextFactory,
) : Factory<GrokGeneratedVideoDownloadService> {
    /**
     * Nothing is cached here, so each call builds a new service with a fresh ServiceSupport.
     */
    override fun get(): GrokGeneratedVideoDownloadService =
        Companion.newInstance(
            dependencyProvider.get(),
            ServiceSupport(),
            mainContext.get(),
            ioContext.get(),
        )

    companion object {
        // This can be called directly when the dependencies and contexts are already at hand.
        fun newInstance(
            dependencies: DownloadServiceDependencies,
            support: ServiceSupport,
            mainContext: CoroutineContext,
            ioContext: CoroutineContext,
        ): GrokGeneratedVideoDownloadService =
            GrokGeneratedVideoDownloadService(dependencies, support, mainContext, ioContext)
    }
}
