/*
 * Builds a new ImagineSocketManager on each get(), wiring a fresh connection from the injected
 * provider, the user coroutine scope, the IO context and the reporter.
 */
package app.imagine.socket

import coroutines.IoContextProvider
import app.feedback.SatisfactionReporter
import app.retry.RetryPolicy
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class ImagineSocketManagerProvider(
    private val ioContext: IoContextProvider,
    private val userScope: InstanceFactory<CoroutineScope>,
    private val managerProvider: Provider<ImagineSocketConnection>,
    private val grokAnalytics: Provider<SatisfactionReporter>,
) : Provider<ImagineSocketManager> {

    override fun get(): ImagineSocketManager {
        val connection = managerProvider.get()
        val scope = userScope.get()
        val context = ioContext.get()
        // RetryPolicy is constructed here with its defaults instead of being injected, so each
        // manager gets its own instance.
        val retryPolicy = RetryPolicy()
        val analytics = grokAnalytics.get()

        return ImagineSocketManager(connection, scope, context, retryPolicy, analytics)
    }

    companion object
}
