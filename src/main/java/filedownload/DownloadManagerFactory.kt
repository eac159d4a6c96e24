/*
 * Builds a new DownloadManager on each get(), reading the header providers, IO context and storage
 * at that moment.
 */
package filedownload

import android.content.Context
import app.feedback.SatisfactionReporter
import app.video2.AuthRequestHeadersProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

class DownloadManagerFactory(
    private val context: Provider<Context>,
    private val authRequestHeaderProviders: Provider<Set<AuthRequestHeadersProvider>>,
    private val ioContext: Provider<CoroutineContext>,
    private val downloadStorage: Provider<DownloadStorage>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
) : Provider<DownloadManager> {
    /**
     * Each call reads the three providers again, so their own scoping decides what instances
     * share.
     */
    override fun get(): DownloadManager = DownloadManager(authRequestHeaderProviders.get(), ioContext.get(), downloadStorage.get())
}
