/*
 * Creates a ConversationController with createPinnableMessage from the repo, events and coroutine
 * context providers, resolving each one again on every get call.
 */
package app.history

import javax.inject.Provider
import dagger.internal.Factory
import history.HistoryControllers as ComposeUtils
import history.HistoryRepo as CollectorWrapper
import historydata.HistoryEvents as EventStore
import kotlin.coroutines.CoroutineContext

class ViewStateProvider(
    private val bindingValue: Provider<CollectorWrapper>,
    private val events: Provider<*>,
    private val mainImmediateContext: Provider<CoroutineContext>,
) : Factory<ConversationController> {
    /**
     * Only events is untyped here, so it is the only value cast, to EventStore.
     */
    override fun get(): ConversationController = ComposeUtils.createPinnableMessage(
        bindingValue.get(),
        events.get() as EventStore,
        mainImmediateContext.get(),
    )

    companion object
}
