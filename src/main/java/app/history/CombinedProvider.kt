/*
 * Builds a ConversationController by passing the values of three untyped providers to
 * createCombinedMessage, cast to their expected types, along with the coroutine context.
 */
package app.history

import javax.inject.Provider
import dagger.internal.Factory
import app.feedback.FeatureFlags
import history.HistoryControllers as ComposeUtils
import history.HistoryRepo as CollectorWrapper
import historydata.HistoryEvents as EventStore
import kotlin.coroutines.CoroutineContext

class CombinedProvider(
    private val repo: Provider<*>,
    private val events: Provider<*>,
    private val mainImmediateContext: Provider<CoroutineContext>,
    private val compositionLocal: Provider<*>,
) : Factory<ConversationController> {
    /**
     * Each call resolves every provider again. A value of the wrong type fails its cast with a
     * ClassCastException.
     */
    override fun get(): ConversationController = ComposeUtils.createCombinedMessage(
        repo.get() as CollectorWrapper,
        events.get() as EventStore,
        mainImmediateContext.get(),
        compositionLocal.get() as FeatureFlags,
    )

    companion object
}
