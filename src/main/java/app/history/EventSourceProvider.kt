/*
 * Builds an untyped object with createDisabledMessage, resolving the repo, events and coroutine
 * context providers again on each get call.
 */
package app.history

import javax.inject.Provider
import dagger.internal.Factory
import history.HistoryControllers as ComposeUtils
import history.HistoryRepo as CollectorWrapper
import historydata.HistoryEvents as EventStore
import kotlin.coroutines.CoroutineContext

class EventSourceProvider(
    private val bindingValue: Provider<CollectorWrapper>,
    private val events: Provider<EventStore>,
    private val mainImmediateContext: Provider<CoroutineContext>,
) : Factory<Any> {
    /**
     * The result is typed as Any, so callers must cast it themselves.
     */
    override fun get(): Any = ComposeUtils.createDisabledMessage(
        bindingValue.get(),
        events.get(),
        mainImmediateContext.get(),
    )

    companion object
}
