package app.history

import javax.inject.Provider
import dagger.internal.Factory
import app.ui5.ComposeUtils
import app.ui5.CollectorWrapper
import app.ui5.EventStore
import kotlin.coroutines.CoroutineContext

class EventSourceProvider(
    private val bindingValue: Provider<CollectorWrapper>,
    private val events: Provider<EventStore>,
    private val mainImmediateContext: Provider<CoroutineContext>,
) : Factory<Any> {
    /**
     * Each get() resolves all three dependencies again and passes them to createDisabledMessage in
     * constructor order.
     */
    override fun get(): Any = ComposeUtils.createDisabledMessage(
        bindingValue.get(),
        events.get(),
        mainImmediateContext.get(),
    )

    companion object
}
