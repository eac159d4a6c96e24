/*
 * Builds a DownloadRepository for injection, taking the IO coroutine context from its factory on
 * each get call.
 */
package app.video2

import dagger.internal.Factory
import coroutines.IoContextFactory
import kotlin.coroutines.CoroutineContext

/**
 * Factory that builds [DownloadRepository] on the IO coroutine context.
 */
class DownloadRepositoryProvider(
    private val ioContext: IoContextFactory,
) : Factory<DownloadRepository> {
    /**
     * Nothing is cached here, so each call returns a new repository.
     */
    override fun get(): DownloadRepository = Companion.newInstance(ioContext.get())

    companion object {
        fun newInstance(ioContext: CoroutineContext): DownloadRepository = DownloadRepository(ioContext)
    }
}
