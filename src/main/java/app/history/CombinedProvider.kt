package app.history

import javax.inject.Provider
import dagger.internal.Factory
import app.ui5.ComposeUtils
import app.ui5.CollectorWrapper
import app.ui5.EventStore
import kotlin.coroutines.CoroutineContext

class CombinedProvider(
    private val repo: Provider<CollectorWrapper>,
    private val events: Provider<EventStore>,
    private val mainImmediateContext: Provider<CoroutineContext>,
    private val compositionLocal: Provider<FeatureFlags>,
) : Factory<Any> {
    /**
     * All four dependencies are resolved on every get() call and passed to createCombinedMessage
     * in constructor order.
     */
    override fun get(): Any = ComposeUtils.createCombinedMessage(
        repo.get(),
        events.get(),
        mainImmediateContext.get(),
        compositionLocal.get(),
    )

    companion object
}
